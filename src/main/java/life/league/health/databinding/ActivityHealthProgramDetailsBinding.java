/*
 * Gives typed access to the activity_health_program_details layout, a LinearLayout root, with a
 * loading FrameLayout, progressBar2, an EpoxyRecyclerView, a start button and a GenesisToolbar.
 * The inflate overloads inflate the layout and hand its root to bind; bind checks the five ids one
 * after another and constructs the binding only when each is present, otherwise throwing a
 * NullPointerException that names the missing id.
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

public final class ActivityHealthProgramDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Button startProgramButton;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ActivityHealthProgramDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHealthProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the later addView does the attaching, so the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.activity_health_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthProgramDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id looked up last.
    int id;
    // Example: a layout containing loading_frame and progressBar2 but no recycler_view breaks at
    // the third check, and id still equals R.id.recycler_view when the message is built.
    missingId: {
      id = R.id.loading_frame;
      FrameLayout loadingFrame = (FrameLayout) rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_program_button;
      // The genesis Button class is required here; a view of another class with this id fails the
      // cast.
      Button startProgramButton = (Button) rootView.findViewById(id);
      if (startProgramButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHealthProgramDetailsBinding((LinearLayout) rootView, loadingFrame,
          progressBar2, recyclerView, startProgramButton, toolbar);
    }
    // getResourceName expands the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
