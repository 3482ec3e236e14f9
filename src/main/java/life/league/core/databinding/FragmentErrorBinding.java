/*
 * Binds the error fragment layout, exposing a description text, a page title text and a toolbar
 * beneath a LinearLayout root. Both inflate overloads feed into bind. bind resolves the three
 * views in order: description, then pageTitle, then toolbar. The first one it cannot find ends the
 * binding with a NullPointerException naming it.
 */
package life.league.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.core.R;
import life.league.genesis.widget.GenesisToolbar;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView pageTitle, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here prevents a double attach. The view is added to the parent only through
    // the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every findViewById, the exception after the block always names
    // the view whose lookup returned null.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new FragmentErrorBinding((LinearLayout) rootView, description, pageTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
