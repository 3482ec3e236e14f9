/*
 * Binds the fragment_live_agent_availability layout, a RelativeLayout root, to a Button as
 * helpCenter, a LinearLayout as hours and a TextView as onlineHoursDescription. The two inflate
 * overloads inflate the layout and pass its root to bind. bind resolves help_center, hours and
 * online_hours_description in that order and returns a binding only when all three exist.
 * Otherwise it throws naming the first id it could not resolve.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.chat.R;
import life.league.genesis.widget.button.Button;

public final class FragmentLiveAgentAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button helpCenter;

  /**
   * A LinearLayout container; the binding exposes it but holds no reference to its children.
   */
  @NonNull
  public final LinearLayout hours;

  @NonNull
  public final TextView onlineHoursDescription;

  private FragmentLiveAgentAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button helpCenter, @NonNull LinearLayout hours,
      @NonNull TextView onlineHoursDescription) {
    this.rootView = rootView;
    this.helpCenter = helpCenter;
    this.hours = hours;
    this.onlineHoursDescription = onlineHoursDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAgentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAgentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false, inflate returns the RelativeLayout root, which bind casts to that
    // type.
    View root = inflater.inflate(R.layout.fragment_live_agent_availability, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAgentAvailabilityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.help_center;
      Button helpCenter = rootView.findViewById(id);
      if (helpCenter == null) {
        break missingId;
      }

      // If help_center is present but hours is not, id equals R.id.hours at the break, so hours is
      // the name in the message.
      id = R.id.hours;
      LinearLayout hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.online_hours_description;
      TextView onlineHoursDescription = rootView.findViewById(id);
      if (onlineHoursDescription == null) {
        break missingId;
      }

      // All three children were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentLiveAgentAvailabilityBinding((RelativeLayout) rootView, helpCenter, hours,
          onlineHoursDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the last id assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
