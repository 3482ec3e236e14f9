/*
 * Binds the chat-with-us layout: inflate builds the view tree and bind finds the two
 * ConversationCard children by ID, failing with a NullPointerException that names the first one
 * absent. The ScrollView root is kept both as the value of getRoot and as the scrollView field.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.card.ConversationCard;
import life.league.roadrunner.R;

public final class FragmentChatWithUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConversationCard cardCustomerSupport;

  @NonNull
  public final ConversationCard cardOptimum;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentChatWithUsBinding(@NonNull ScrollView rootView,
      @NonNull ConversationCard cardCustomerSupport, @NonNull ConversationCard cardOptimum,
      @NonNull ScrollView scrollView) {
    // Only bind calls this, after confirming both cards were found.
    this.rootView = rootView;
    this.cardCustomerSupport = cardCustomerSupport;
    this.cardOptimum = cardOptimum;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only if asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_with_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatWithUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Cards are looked up in this order, so when both are missing, id still holds
    // card_customer_support at the break.
    missingId: {
      id = R.id.card_customer_support;
      ConversationCard cardCustomerSupport = rootView.findViewById(id);
      if (cardCustomerSupport == null) {
        break missingId;
      }

      id = R.id.card_optimum;
      ConversationCard cardOptimum = rootView.findViewById(id);
      if (cardOptimum == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentChatWithUsBinding((ScrollView) rootView, cardCustomerSupport, cardOptimum,
          scrollView);
    }
    // Reached only through a break; id still holds the ID that failed, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
