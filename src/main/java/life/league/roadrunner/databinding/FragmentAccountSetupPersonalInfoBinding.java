/*
 * Holds typed references to the views of the account setup personal info layout, so a screen can
 * reach them without repeated lookups. Either inflate overload inflates that layout and passes the
 * root to bind. bind can also be given a view inflated elsewhere; it finds each required child by
 * ID, checks that it exists and hands them all to the private constructor. The resulting object
 * never changes, and getRoot returns the ScrollView at the top of the tree, which is also exposed
 * as scrollView.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.header.Header;
import life.league.genesis.widget.input.CheckboxInputRow;
import life.league.genesis.widget.input.DateInputRow;
import life.league.genesis.widget.input.TextInputRow;
import life.league.roadrunner.R;

public final class FragmentAccountSetupPersonalInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind only builds an instance once this view has been cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final DateInputRow dateOfBirth;

  @NonNull
  public final TextInputRow firstName;

  @NonNull
  public final Header header;

  @NonNull
  public final TextInputRow lastName;

  @NonNull
  public final CheckboxInputRow optIntoMarketing;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child for
   * it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentAccountSetupPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button confirm, @NonNull DateInputRow dateOfBirth, @NonNull TextInputRow firstName,
      @NonNull Header header, @NonNull TextInputRow lastName,
      @NonNull CheckboxInputRow optIntoMarketing, @NonNull TextView privacyPolicy,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.header = header;
    this.lastName = lastName;
    this.optIntoMarketing = optIntoMarketing;
    this.privacyPolicy = privacyPolicy;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSetupPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSetupPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // container, while adding the view is left to the lines below; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account_setup_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSetupPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order; with both date_of_birth and header absent, for example, the
    // message names date_of_birth.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      DateInputRow dateOfBirth = rootView.findViewById(id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputRow firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputRow lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.opt_into_marketing;
      CheckboxInputRow optIntoMarketing = rootView.findViewById(id);
      if (optIntoMarketing == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentAccountSetupPersonalInfoBinding((ScrollView) rootView, confirm,
          dateOfBirth, firstName, header, lastName, optIntoMarketing, privacyPolicy, scrollView);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
