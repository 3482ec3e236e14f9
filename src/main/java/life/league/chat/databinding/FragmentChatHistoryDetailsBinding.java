/*
 * Binds the fragment_chat_history_details layout, a LinearLayout root, to a ChatHistoryEmptyState,
 * a FrameLayout used as loadingFrame, a ProgressBar and an EpoxyRecyclerView. Both inflate
 * overloads inflate the layout and funnel the root into bind. bind looks up the four children in
 * field order and throws on the first absent one. A returned binding therefore holds non-null
 * references to all four views and to the root.
 */
package life.league.chat.databinding;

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

import life.league.chat.R;
import life.league.genesis.widget.emptystate.ChatHistoryEmptyState;

public final class FragmentChatHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatHistoryEmptyState emptyState;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentChatHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ChatHistoryEmptyState emptyState, @NonNull FrameLayout loadingFrame,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loadingFrame = loadingFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachRoot false returns the root view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_chat_history_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHistoryDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Checked first, ahead of the loading and list views, so a layout missing empty_state
      // reports it even if later children are also absent.
      id = R.id.empty_state;
      ChatHistoryEmptyState emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      // If empty_state and loading_frame are found but progressBar is not, id holds
      // R.id.progressBar at the break and that name appears in the exception.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new FragmentChatHistoryDetailsBinding((LinearLayout) rootView, emptyState, loadingFrame,
          progressBar, recyclerView);
    }
    // Resolves the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
