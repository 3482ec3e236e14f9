/*
 * Binds the fragment_login_phone_number layout, whose root is a ScrollView, to typed fields for
 * two Button widgets, a Header and a PhoneNumberInputRow. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child in field order and builds the binding
 * only when all are present. The scrollView field is the root itself, so it and getRoot return the
 * same object.
 */
package life.league.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.authentication.R;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.header.Header;
import life.league.genesis.widget.input.PhoneNumberInputRow;

public final class FragmentLoginPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button callMe;

  @NonNull
  public final Header header;

  @NonNull
  public final PhoneNumberInputRow phoneNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendCode;

  private FragmentLoginPhoneNumberBinding(@NonNull ScrollView rootView, @NonNull Button callMe,
      @NonNull Header header, @NonNull PhoneNumberInputRow phoneNumber,
      @NonNull ScrollView scrollView, @NonNull Button sendCode) {
    this.rootView = rootView;
    this.callMe = callMe;
    this.header = header;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the ScrollView root rather than the parent, which
    // is what bind expects; the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_phone_number, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.call_me;
      Button callMe = rootView.findViewById(id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone_number;
      PhoneNumberInputRow phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Not looked up, since the root is the ScrollView itself. A root of another type throws
      // ClassCastException here, after call_me, header and phone_number were found but before
      // send_code is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_code;
      Button sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      return new FragmentLoginPhoneNumberBinding((ScrollView) rootView, callMe, header,
          phoneNumber, scrollView, sendCode);
    }
    // getResourceName turns the numeric id held at the break into its package:type/entry name for
    // the message, so a missing send_code is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
