/*
 * Collects the fields of the fragment_account_setup_location layout under a ScrollView: city,
 * postal code and both street address rows as TextInputRow, province as a DropDownInputRow, and
 * the confirm button. bind resolves these six views by id and creates the binding only when all
 * six are present; otherwise it throws a NullPointerException naming the first missing one.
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
import life.league.genesis.widget.input.TextInputRow;

import life.league.roadrunner.R;

public final class FragmentAccountSetupLocationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputRow city;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextInputRow postalCode;

  @NonNull
  public final DropDownInputRow province;

  @NonNull
  public final TextInputRow streetAddressOne;

  @NonNull
  public final TextInputRow streetAddressTwo;

  /**
   * The parameters, like the fields, are in alphabetical order. Four of them share TextInputRow,
   * so swapped arguments at the call in bind would still compile.
   */
  private FragmentAccountSetupLocationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputRow city,
      @NonNull Button confirm,
      @NonNull TextInputRow postalCode,
      @NonNull DropDownInputRow province,
      @NonNull TextInputRow streetAddressOne,
      @NonNull TextInputRow streetAddressTwo) {
    this.rootView = rootView;
    this.city = city;
    this.confirm = confirm;
    this.postalCode = postalCode;
    this.province = province;
    this.streetAddressOne = streetAddressOne;
    this.streetAddressTwo = streetAddressTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSetupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSetupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; attachToParent true adds the root to parent afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_setup_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSetupLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run city, confirm, postal_code, province, street_address_one, street_address_two.
    // Each stores its id before the null check, so a break leaves id at the first view not found,
    // for example province when city through postal_code exist.
    missingId: {
      id = R.id.city;
      TextInputRow city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextInputRow postalCode = rootView.findViewById(id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.province;
      DropDownInputRow province = rootView.findViewById(id);
      if (province == null) {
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

      return new FragmentAccountSetupLocationBinding((ScrollView) rootView, city, confirm, postalCode, province, streetAddressOne, streetAddressTwo);
    }
    // getResourceName converts the stored integer id back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
