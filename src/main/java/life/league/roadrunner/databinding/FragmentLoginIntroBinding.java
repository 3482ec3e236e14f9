/*
 * Binds the login intro layout, a ScrollView holding a Header, three ImageViews, two Buttons and a
 * PillButton. inflate builds the view tree and passes its root to bind. bind resolves those seven
 * children by ID in a fixed sequence and throws NullPointerException at the first one absent. When
 * all are found it wraps them, and the root is exposed both through getRoot and as scrollView.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.button.PillButton;
import life.league.genesis.widget.header.Header;
import life.league.roadrunner.R;

public final class FragmentLoginIntroBinding implements ViewBinding {
  /**
   * Top of the tree, cast to ScrollView in bind before the holder is built.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView hero;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView pcLogo;

  @NonNull
  public final ImageView poweredByLeague;

  /**
   * Declared as PillButton rather than Button, so it is a distinct widget type from login and
   * register.
   */
  @NonNull
  public final PillButton preview;

  @NonNull
  public final Button register;

  /**
   * The same object as rootView; bind casts the root for it rather than finding a child.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private FragmentLoginIntroBinding(@NonNull ScrollView rootView, @NonNull Header header,
      @NonNull ImageView hero, @NonNull Button login, @NonNull ImageView pcLogo,
      @NonNull ImageView poweredByLeague, @NonNull PillButton preview, @NonNull Button register,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.header = header;
    this.hero = hero;
    this.login = login;
    this.pcLogo = pcLogo;
    this.poweredByLeague = poweredByLeague;
    this.preview = preview;
    this.register = register;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false yields layout params for that container without
    // attaching; the addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run header, hero, login, pc_logo, powered_by_league, preview, register; id holds the
    // one being tried, so with hero and register both missing the message names hero.
    missingId: {
      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hero;
      ImageView hero = rootView.findViewById(id);
      if (hero == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pc_logo;
      ImageView pcLogo = rootView.findViewById(id);
      if (pcLogo == null) {
        break missingId;
      }

      id = R.id.powered_by_league;
      ImageView poweredByLeague = rootView.findViewById(id);
      if (poweredByLeague == null) {
        break missingId;
      }

      id = R.id.preview;
      PillButton preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentLoginIntroBinding((ScrollView) rootView, header, hero, login, pcLogo,
          poweredByLeague, preview, register, scrollView);
    }
    // Maps the failing numeric ID to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
