/*
 * Binds the send-email form layout, a ScrollView holding a title, a description, an editable user
 * message and a send Button, to typed fields. The one-argument inflate produces a detached view.
 * The three-argument form can add the view to a parent before bind resolves the four children by
 * ID, failing on the first one that is absent.
 */
package life.league.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.chat.R;
import life.league.genesis.widget.button.Button;

public final class FragmentLiveAgentSendEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final TextView sendEmailDescription;

  @NonNull
  public final TextView sendEmailTitle;

  @NonNull
  public final EditText userMessage;

  private FragmentLiveAgentSendEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button sendEmail, @NonNull TextView sendEmailDescription,
      @NonNull TextView sendEmailTitle, @NonNull EditText userMessage) {
    this.rootView = rootView;
    this.sendEmail = sendEmail;
    this.sendEmailDescription = sendEmailDescription;
    this.sendEmailTitle = sendEmailTitle;
    this.userMessage = userMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAgentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAgentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterward means root is always the inflated layout's own
    // root, which bind then casts and searches.
    View root = inflater.inflate(R.layout.fragment_live_agent_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAgentSendEmailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so the failure path after it can still read which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.send_email;
      Button sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.send_email_description;
      TextView sendEmailDescription = rootView.findViewById(id);
      if (sendEmailDescription == null) {
        break missingId;
      }

      id = R.id.send_email_title;
      TextView sendEmailTitle = rootView.findViewById(id);
      if (sendEmailTitle == null) {
        break missingId;
      }

      id = R.id.user_message;
      EditText userMessage = rootView.findViewById(id);
      if (userMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentLiveAgentSendEmailBinding((ScrollView) rootView, sendEmail,
          sendEmailDescription, sendEmailTitle, userMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
