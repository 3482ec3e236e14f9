/*
 * Gives typed access to the confirm button, two MultipleSelectionInputRow fields and a
 * DropDownInputRow in the fragment_account_setup_gender layout, all under a ScrollView root. bind
 * looks these four up in the order confirm, gender_identity, pronouns, sex_at_birth and builds the
 * binding only when none is null.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.input.DropDownInputRow;
import life.league.genesis.widget.input.MultipleSelectionInputRow;

import life.league.roadrunner.R;

public final class FragmentAccountSetupGenderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final MultipleSelectionInputRow genderIdentity;

  @NonNull
  public final MultipleSelectionInputRow pronouns;

  @NonNull
  public final DropDownInputRow sexAtBirth;

  private FragmentAccountSetupGenderBinding(@NonNull ScrollView rootView,
      @NonNull Button confirm,
      @NonNull MultipleSelectionInputRow genderIdentity,
      @NonNull MultipleSelectionInputRow pronouns,
      @NonNull DropDownInputRow sexAtBirth) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.genderIdentity = genderIdentity;
    this.pronouns = pronouns;
    this.sexAtBirth = sexAtBirth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSetupGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSetupGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView below when
    // requested, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_account_setup_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSetupGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so a break leaves id at the first absent
    // view. If pronouns were missing, the message would name pronouns even if sex_at_birth were
    // also absent.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gender_identity;
      MultipleSelectionInputRow genderIdentity = rootView.findViewById(id);
      if (genderIdentity == null) {
        break missingId;
      }

      id = R.id.pronouns;
      MultipleSelectionInputRow pronouns = rootView.findViewById(id);
      if (pronouns == null) {
        break missingId;
      }

      id = R.id.sex_at_birth;
      DropDownInputRow sexAtBirth = rootView.findViewById(id);
      if (sexAtBirth == null) {
        break missingId;
      }

      // genderIdentity and pronouns share the MultipleSelectionInputRow type, so swapping them
      // here would still compile; the argument order must match the constructor's.
      return new FragmentAccountSetupGenderBinding((ScrollView) rootView, confirm, genderIdentity, pronouns, sexAtBirth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
