/*
 * Binds the fragment_chat_landing layout, whose root is a ScrollView, to typed fields for two
 * Button widgets, an ImageView, three TextView widgets, a BasicBanner and a ProgressBar. The
 * inflate overloads inflate the layout and delegate to bind. bind checks eight children by id in
 * alphabetical field order and builds the binding only if all are present. The root also fills the
 * scrollView field, so getRoot and scrollView return the same view.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.chat.R;
import life.league.genesis.widget.banner.BasicBanner;
import life.league.genesis.widget.button.Button;

public final class FragmentChatLandingBinding implements ViewBinding {
  /**
   * Also exposed as scrollView; both name one instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final BasicBanner emergencyBanner;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView offline;

  /**
   * Taken from the root by cast in bind, never looked up by id, so it cannot be the view reported
   * missing.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewHours;

  private FragmentChatLandingBinding(@NonNull ScrollView rootView, @NonNull Button action,
      @NonNull ImageView agentImage, @NonNull TextView description,
      @NonNull BasicBanner emergencyBanner, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView offline, @NonNull ScrollView scrollView, @NonNull TextView title,
      @NonNull Button viewHours) {
    this.rootView = rootView;
    this.action = action;
    this.agentImage = agentImage;
    this.description = description;
    this.emergencyBanner = emergencyBanner;
    this.loadingSpinner = loadingSpinner;
    this.offline = offline;
    this.scrollView = scrollView;
    this.title = title;
    this.viewHours = viewHours;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false makes inflate return the ScrollView root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_chat_landing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each lookup first stores its id, so the break leaves the failing id behind. Example: with
    // action through offline all found but title absent, the block exits with id equal to
    // R.id.title, and the message names title even though view_hours may be absent too.
    missingId: {
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.agent_image;
      ImageView agentImage = rootView.findViewById(id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emergency_banner;
      BasicBanner emergencyBanner = rootView.findViewById(id);
      if (emergencyBanner == null) {
        break missingId;
      }

      // A missing loading_spinner stops the scan here; offline, title and view_hours are not
      // checked at all.
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.offline;
      TextView offline = rootView.findViewById(id);
      if (offline == null) {
        break missingId;
      }

      // Falls between offline and title in field order; a root that is not a ScrollView throws
      // ClassCastException here, after six lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_hours;
      Button viewHours = rootView.findViewById(id);
      if (viewHours == null) {
        break missingId;
      }

      // Only reached with all eight lookups non-null; rootView and scrollView are passed as the
      // same object.
      return new FragmentChatLandingBinding((ScrollView) rootView, action, agentImage, description,
          emergencyBanner, loadingSpinner, offline, scrollView, title, viewHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing child's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
