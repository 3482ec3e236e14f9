/*
 * Wraps the inflated personal-info settings layout in an object holding its ConstraintLayout root
 * and seventeen child views, so callers reach each input row, header and loading widget by field
 * rather than by id. Control runs from inflate(inflater) into the three-argument inflate, which
 * builds the view tree and hands the root to bind. bind finds every child and calls the private
 * constructor only when all of them are present. Every field is final and set once there, and a
 * layout lacking any expected id makes bind throw rather than return a partial binding.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.header.Header;
import life.league.genesis.widget.input.DateInputRow;
import life.league.genesis.widget.input.DropDownInputRow;
import life.league.genesis.widget.input.MultipleSelectionInputRow;
import life.league.genesis.widget.input.PhoneNumberInputRow;
import life.league.genesis.widget.input.TextInputRow;
import life.league.roadrunner.R;

/**
 * Callers can get an instance only through inflate or bind, since the constructor is private.
 */
public final class FragmentSettingsPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputRow city;

  @NonNull
  public final DateInputRow dateOfBirth;

  @NonNull
  public final TextInputRow firstName;

  @NonNull
  public final MultipleSelectionInputRow genderIdentity;

  @NonNull
  public final Header header;

  @NonNull
  public final Header headerAddress;

  @NonNull
  public final TextInputRow lastName;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final PhoneNumberInputRow phoneNumber;

  @NonNull
  public final TextInputRow postalCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MultipleSelectionInputRow pronouns;

  @NonNull
  public final DropDownInputRow province;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DropDownInputRow sexAtBirth;

  @NonNull
  public final TextInputRow streetAddressOne;

  @NonNull
  public final TextInputRow streetAddressTwo;

  private FragmentSettingsPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputRow city, @NonNull DateInputRow dateOfBirth,
      @NonNull TextInputRow firstName, @NonNull MultipleSelectionInputRow genderIdentity,
      @NonNull Header header, @NonNull Header headerAddress, @NonNull TextInputRow lastName,
      @NonNull FrameLayout loadingFrame, @NonNull PhoneNumberInputRow phoneNumber,
      @NonNull TextInputRow postalCode, @NonNull ProgressBar progressBar,
      @NonNull MultipleSelectionInputRow pronouns, @NonNull DropDownInputRow province,
      @NonNull ScrollView scrollView, @NonNull DropDownInputRow sexAtBirth,
      @NonNull TextInputRow streetAddressOne, @NonNull TextInputRow streetAddressTwo) {
    this.rootView = rootView;
    this.city = city;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.genderIdentity = genderIdentity;
    this.header = header;
    this.headerAddress = headerAddress;
    this.lastName = lastName;
    this.loadingFrame = loadingFrame;
    this.phoneNumber = phoneNumber;
    this.postalCode = postalCode;
    this.progressBar = progressBar;
    this.pronouns = pronouns;
    this.province = province;
    this.scrollView = scrollView;
    this.sexAtBirth = sexAtBirth;
    this.streetAddressOne = streetAddressOne;
    this.streetAddressTwo = streetAddressTwo;
  }

  /**
   * Satisfies ViewBinding; the narrower return type lets callers use ConstraintLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root while the attach itself is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings_personal_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one a fragment inflated itself; rootView must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id still holding its
    // value, so if both city and pronouns were missing the error would name city only.
    missingId: {
      id = R.id.city;
      // findViewById searches rootView and its descendants, and assigning its generic result to
      // TextInputRow casts it, so a view with this id but another type fails with
      // ClassCastException instead of reaching the missing-id path.
      TextInputRow city = rootView.findViewById(id);
      if (city == null) {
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

      id = R.id.gender_identity;
      MultipleSelectionInputRow genderIdentity = rootView.findViewById(id);
      if (genderIdentity == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_address;
      Header headerAddress = rootView.findViewById(id);
      if (headerAddress == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputRow lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.phone_number;
      PhoneNumberInputRow phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextInputRow postalCode = rootView.findViewById(id);
      if (postalCode == null) {
        break missingId;
      }

      // This id is written progressBar rather than in snake case like most ids here, and the
      // lookup needs that exact name in the layout.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pronouns;
      MultipleSelectionInputRow pronouns = rootView.findViewById(id);
      if (pronouns == null) {
        break missingId;
      }

      id = R.id.province;
      DropDownInputRow province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_at_birth;
      DropDownInputRow sexAtBirth = rootView.findViewById(id);
      if (sexAtBirth == null) {
        break missingId;
      }

      id = R.id.street_address_one;
      TextInputRow streetAddressOne = rootView.findViewById(id);
      if (streetAddressOne == null) {
        break missingId;
      }

      id = R.id.street_address_two;
      TextInputRow streetAddressTwo = rootView.findViewById(id);
      if (streetAddressTwo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a wrong root type surfaces here, after
      // every child was already found.
      return new FragmentSettingsPersonalInfoBinding((ConstraintLayout) rootView, city, dateOfBirth,
          firstName, genderIdentity, header, headerAddress, lastName, loadingFrame, phoneNumber,
          postalCode, progressBar, pronouns, province, scrollView, sexAtBirth, streetAddressOne,
          streetAddressTwo);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all rather than one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
