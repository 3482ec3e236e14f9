/*
 * Binds the fragment_login_verification layout, a ScrollView root with three Button widgets, a
 * Header and a TextInputRow, to public final fields. The inflate overloads inflate the layout and
 * delegate to bind. bind checks each required child by id in alphabetical field order and builds
 * the instance only if every lookup succeeds. The root doubles as the scrollView field, so getRoot
 * and scrollView return the same view.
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
import life.league.genesis.widget.input.TextInputRow;

public final class FragmentLoginVerificationBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Header header;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendCodeAgain;

  @NonNull
  public final TextInputRow verificationCode;

  private FragmentLoginVerificationBinding(@NonNull ScrollView rootView, @NonNull Button call,
      @NonNull Button confirm, @NonNull Header header, @NonNull ScrollView scrollView,
      @NonNull Button sendCodeAgain, @NonNull TextInputRow verificationCode) {
    this.rootView = rootView;
    this.call = call;
    this.confirm = confirm;
    this.header = header;
    this.scrollView = scrollView;
    this.sendCodeAgain = sendCodeAgain;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, so bind always receives the ScrollView
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was missing.
    // Example: if call, confirm and header are found but send_code_again is absent, id still holds
    // R.id.send_code_again when control leaves the block.
    missingId: {
      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it cannot be reported missing; a
      // non-ScrollView root throws ClassCastException instead.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_code_again;
      Button sendCodeAgain = rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputRow verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentLoginVerificationBinding((ScrollView) rootView, call, confirm, header,
          scrollView, sendCodeAgain, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
