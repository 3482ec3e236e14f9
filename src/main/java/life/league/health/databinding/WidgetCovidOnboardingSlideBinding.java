/*
 * Binds the onboarding slide layout: a ScrollView root whose descendants include a title, an
 * employer description, privacy and terms texts, a privacy link, two images and an inner
 * LinearLayout. Both inflate overloads produce the root and pass it to bind. bind resolves all
 * eight views by id before the binding is built, so every public field is non-null once
 * construction succeeds. Lookups run in a fixed order, and the first one to come back empty aborts
 * the rest.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class WidgetCovidOnboardingSlideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView employerDescription;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView personLock;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every view passed in.
   */
  private WidgetCovidOnboardingSlideBinding(@NonNull ScrollView rootView,
      @NonNull TextView employerDescription, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull ImageView personLock, @NonNull TextView privacy,
      @NonNull TextView privacyLink, @NonNull TextView termsAndConditions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.employerDescription = employerDescription;
    this.image = image;
    this.layout = layout;
    this.personLock = personLock;
    this.privacy = privacy;
    this.privacyLink = privacyLink;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCovidOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCovidOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_covid_onboarding_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCovidOnboardingSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before each lookup, so on a break it points at the failed
    // view. For example, with image and layout present but person_lock absent, the message names
    // person_lock, and privacy, privacy_link, terms_and_conditions and title are not searched.
    missingId: {
      id = R.id.employer_description;
      TextView employerDescription = rootView.findViewById(id);
      if (employerDescription == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Here layout is looked up by id rather than being the cast root, so it need not be the same
      // view that getRoot() returns.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.person_lock;
      ImageView personLock = rootView.findViewById(id);
      if (personLock == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = rootView.findViewById(id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass; a root of another type then
      // fails with a ClassCastException.
      return new WidgetCovidOnboardingSlideBinding((ScrollView) rootView, employerDescription,
          image, layout, personLock, privacy, privacyLink, termsAndConditions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
