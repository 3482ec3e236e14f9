/*
 * Exposes the fragment_health_program_details layout as typed fields: a loading frame, a progress
 * bar, a recycler view, a start button and a toolbar, all under a LinearLayout root. The inflate
 * overloads create the views and end in bind. bind searches for each id in a fixed order and
 * constructs the object only if all five exist. A failed lookup becomes a NullPointerException
 * naming that id.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class FragmentHealthProgramDetailsBinding implements ViewBinding {
  /**
   * The top view passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  /**
   * Field and id names are kept exactly as progressBar2 and R.id.progressBar2.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Button startProgramButton;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentHealthProgramDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar progressBar2,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Button startProgramButton,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.startProgramButton = startProgramButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root this layout's top view; adding to parent is done separately
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthProgramDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is loading_frame, progressBar2, recycler_view, start_program_button, toolbar; only
      // the first missing id is reported.
      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_program_button;
      Button startProgramButton = rootView.findViewById(id);
      if (startProgramButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups returned non-null views, which the constructor stores unchanged.
      return new FragmentHealthProgramDetailsBinding((LinearLayout) rootView, loadingFrame,
          progressBar2, recyclerView, startProgramButton, toolbar);
    }
    // Example: loading_frame and progressBar2 found but recycler_view absent, so id holds
    // R.id.recycler_view when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
