/*
 * Binds the activity_chat_landing layout, a LinearLayout root with a FragmentContainerView and a
 * GenesisToolbar, to public final fields. Each inflate overload inflates the layout and funnels
 * the root into bind. bind resolves chat_nav_host_fragment first and toolbar second, and either
 * returns a complete binding or throws naming the first child it could not find.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import life.league.chat.R;
import life.league.genesis.widget.GenesisToolbar;

public final class ActivityChatLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView chatNavHostFragment;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityChatLandingBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView chatNavHostFragment, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.chatNavHostFragment = chatNavHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without container LayoutParams and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachRoot false returns the inflated root itself, which is why bind can cast
    // it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_chat_landing, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws, as addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.chat_nav_host_fragment;
      FragmentContainerView chatNavHostFragment = rootView.findViewById(id);
      if (chatNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; only the LinearLayout cast can still fail.
      return new ActivityChatLandingBinding((LinearLayout) rootView, chatNavHostFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, carrying the resource name of the id set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
