/*
 * Binds a phone-number editor made of a CountryCodePicker and an EditText, with the layout merged
 * into a caller's parent. The parent serves as the root, so bind looks up both children inside
 * that parent, and inflate must have run first.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

import life.league.genesis.R;

public final class WidgetEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText phoneNumber;

  private WidgetEditPhoneNumberBinding(@NonNull View rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before inflating, because the children have nowhere else
    // to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_edit_phone_number, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEditPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new WidgetEditPhoneNumberBinding(rootView, countryCodePicker, phoneNumber);
    }
    // Reached when either lookup fails. The picker is checked first, so a layout missing both
    // views reports country_code_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
