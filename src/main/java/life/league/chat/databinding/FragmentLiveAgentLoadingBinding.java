/*
 * Gives typed access to the loading-screen layout: approximate wait time, queue position, loading
 * image and text, and an urgent banner, all under a ConstraintLayout root. inflate builds the view
 * tree unattached and adds it to the parent only when asked. It then passes the tree to bind,
 * which looks up each child by ID in a fixed order and constructs the holder. A missing view stops
 * binding with an exception that names the resource.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.chat.R;
import life.league.genesis.widget.banner.UrgentBanner;

public final class FragmentLiveAgentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approxTime;

  @NonNull
  public final UrgentBanner emergencyBanner;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView queuePosition;

  private FragmentLiveAgentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approxTime, @NonNull UrgentBanner emergencyBanner,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText,
      @NonNull TextView queuePosition) {
    this.rootView = rootView;
    this.approxTime = approxTime;
    this.emergencyBanner = emergencyBanner;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.queuePosition = queuePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAgentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAgentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_agent_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAgentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id holding the first view that was not found. For example, if approx_time exists but
    // emergency_banner does not, the second check breaks and the error names emergency_banner.
    missingId: {
      id = R.id.approx_time;
      TextView approxTime = rootView.findViewById(id);
      if (approxTime == null) {
        break missingId;
      }

      id = R.id.emergency_banner;
      UrgentBanner emergencyBanner = rootView.findViewById(id);
      if (emergencyBanner == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.queue_position;
      TextView queuePosition = rootView.findViewById(id);
      if (queuePosition == null) {
        break missingId;
      }

      return new FragmentLiveAgentLoadingBinding((ConstraintLayout) rootView, approxTime,
          emergencyBanner, loadingImage, loadingText, queuePosition);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
