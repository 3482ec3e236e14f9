/*
 * Holds the description text and the poweredByLeague ActionRow from the fragment_about_pc_health
 * layout, rooted in a ScrollView. inflate leads to bind, which looks up description first and then
 * powered_by_league, and returns a binding only if both exist.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.row.ActionRow;

import life.league.roadrunner.R;

public final class FragmentAboutPcHealthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ActionRow poweredByLeague;

  private FragmentAboutPcHealthBinding(@NonNull ScrollView rootView,
      @NonNull TextView description,
      @NonNull ActionRow poweredByLeague) {
    this.rootView = rootView;
    this.description = description;
    this.poweredByLeague = poweredByLeague;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutPcHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutPcHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the optional addView below then attaches it once.
    View root = inflater.inflate(R.layout.fragment_about_pc_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutPcHealthBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share id, so after a break it holds the id of whichever view was not found, for
    // example powered_by_league when description exists but the row does not.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.powered_by_league;
      ActionRow poweredByLeague = rootView.findViewById(id);
      if (poweredByLeague == null) {
        break missingId;
      }

      // getRoot returns this same ScrollView, which is cast here without a type check.
      return new FragmentAboutPcHealthBinding((ScrollView) rootView, description, poweredByLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
