/*
 * Binds the chat-hours row layout, exposing its days and hours TextViews under a ConstraintLayout
 * root. inflate builds the row and passes it to bind. bind finds both labels by ID and throws an
 * exception naming the resource if either is absent.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.chat.R;

public final class ItemAgentChatHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hours;

  private ItemAgentChatHourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView days,
      @NonNull TextView hours) {
    this.rootView = rootView;
    this.days = days;
    this.hours = hours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentChatHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentChatHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_agent_chat_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentChatHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // days is checked before hours, so if both are missing the error names days.
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      return new ItemAgentChatHourBinding((ConstraintLayout) rootView, days, hours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
