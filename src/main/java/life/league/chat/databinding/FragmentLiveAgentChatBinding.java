/*
 * Wraps the live-agent chat layout so callers reach its root LinearLayout, chat input and Epoxy
 * list through typed fields instead of repeated lookups. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and then pass the root to bind. bind
 * resolves each child by ID and builds the instance.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.chat.R;
import life.league.genesis.widget.chat.ChatInput;

public final class FragmentLiveAgentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ChatInput inputMessageView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentLiveAgentChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ChatInput inputMessageView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.inputMessageView = inputMessageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAgentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAgentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward means inflate always returns the layout's
    // own root rather than the parent, which is what bind casts and searches; the parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_live_agent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAgentChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root view itself, cast rather than looked up, so bind needs the
      // layout root to be a LinearLayout or the cast throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.input_message_view;
      ChatInput inputMessageView = rootView.findViewById(id);
      if (inputMessageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLiveAgentChatBinding((LinearLayout) rootView, container, inputMessageView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
