/*
 * Binds the fragment_notification_settings layout, a LinearLayout root with a GenesisSwitch and a
 * CheckboxInputRow. The view tree comes from one of the inflate overloads, which delegate to bind,
 * or is passed straight to bind. bind looks up notifications_switch first and opt_into_marketing
 * second. The first id it cannot find ends the search and is reported in a NullPointerException.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisSwitch;
import life.league.genesis.widget.input.CheckboxInputRow;
import life.league.roadrunner.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenesisSwitch notificationsSwitch;

  @NonNull
  public final CheckboxInputRow optIntoMarketing;

  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull GenesisSwitch notificationsSwitch,
      @NonNull CheckboxInputRow optIntoMarketing) {
    this.rootView = rootView;
    this.notificationsSwitch = notificationsSwitch;
    this.optIntoMarketing = optIntoMarketing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notifications_switch;
      GenesisSwitch notificationsSwitch = rootView.findViewById(id);
      if (notificationsSwitch == null) {
        // Breaking out of the labeled block skips the constructor and goes straight to the error
        // path, with id still set to this lookup.
        break missingId;
      }

      id = R.id.opt_into_marketing;
      CheckboxInputRow optIntoMarketing = rootView.findViewById(id);
      if (optIntoMarketing == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new FragmentNotificationSettingsBinding((LinearLayout) rootView, notificationsSwitch,
          optIntoMarketing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
