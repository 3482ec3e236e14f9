/*
 * Gives typed access to the views of the fragment_settings layout: three Headers, a set of
 * ActionRows, a sign-out Button, a passcode GenesisSwitch and an AppVersionFooter, all under a
 * ScrollView root. inflate builds the tree from that layout and passes it to bind, which can also
 * wrap a tree inflated elsewhere. bind resolves the children one by one in alphabetical order of
 * id and stops at the first that is missing, throwing a NullPointerException with that id's
 * resource name. The scrollView field is not looked up at all: it is the root itself, so it and
 * getRoot() return the same object.
 */
package life.league.roadrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisSwitch;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.footer.AppVersionFooter;
import life.league.genesis.widget.header.Header;
import life.league.genesis.widget.row.ActionRow;
import life.league.roadrunner.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ActionRow aboutPcHealth;

  @NonNull
  public final AppVersionFooter appVersion;

  @NonNull
  public final ActionRow chatHistory;

  @NonNull
  public final ActionRow chatWithUs;

  @NonNull
  public final ActionRow faq;

  @NonNull
  public final Header headerAbout;

  @NonNull
  public final Header headerAccount;

  @NonNull
  public final Header headerGetSupport;

  @NonNull
  public final ActionRow notifications;

  @NonNull
  public final ActionRow personalInfo;

  @NonNull
  public final ActionRow privacyPolicy;

  @NonNull
  public final ActionRow rateUs;

  /**
   * Same object as rootView, set from the cast root rather than found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final ActionRow termsService;

  @NonNull
  public final GenesisSwitch unlockPasscodeSwitch;

  /**
   * Private and reached only from bind, after every looked-up child is non-null. The argument
   * order matches the field order.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull ActionRow aboutPcHealth,
      @NonNull AppVersionFooter appVersion, @NonNull ActionRow chatHistory,
      @NonNull ActionRow chatWithUs, @NonNull ActionRow faq, @NonNull Header headerAbout,
      @NonNull Header headerAccount, @NonNull Header headerGetSupport,
      @NonNull ActionRow notifications, @NonNull ActionRow personalInfo,
      @NonNull ActionRow privacyPolicy, @NonNull ActionRow rateUs, @NonNull ScrollView scrollView,
      @NonNull Button signOut, @NonNull ActionRow termsService,
      @NonNull GenesisSwitch unlockPasscodeSwitch) {
    this.rootView = rootView;
    this.aboutPcHealth = aboutPcHealth;
    this.appVersion = appVersion;
    this.chatHistory = chatHistory;
    this.chatWithUs = chatWithUs;
    this.faq = faq;
    this.headerAbout = headerAbout;
    this.headerAccount = headerAccount;
    this.headerGetSupport = headerGetSupport;
    this.notifications = notifications;
    this.personalInfo = personalInfo;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.scrollView = scrollView;
    this.signOut = signOut;
    this.termsService = termsService;
    this.unlockPasscodeSwitch = unlockPasscodeSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in id order. If, say, both faq and sign_out are missing, only faq is reported,
      // because the break at faq skips everything after it.
      id = R.id.about_pc_health;
      ActionRow aboutPcHealth = rootView.findViewById(id);
      if (aboutPcHealth == null) {
        break missingId;
      }

      id = R.id.app_version;
      AppVersionFooter appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.chat_history;
      ActionRow chatHistory = rootView.findViewById(id);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.chat_with_us;
      ActionRow chatWithUs = rootView.findViewById(id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.faq;
      ActionRow faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.header_about;
      Header headerAbout = rootView.findViewById(id);
      if (headerAbout == null) {
        break missingId;
      }

      id = R.id.header_account;
      Header headerAccount = rootView.findViewById(id);
      if (headerAccount == null) {
        break missingId;
      }

      id = R.id.header_get_support;
      Header headerGetSupport = rootView.findViewById(id);
      if (headerGetSupport == null) {
        break missingId;
      }

      id = R.id.notifications;
      ActionRow notifications = rootView.findViewById(id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.personal_info;
      ActionRow personalInfo = rootView.findViewById(id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ActionRow privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ActionRow rateUs = rootView.findViewById(id);
      if (rateUs == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the scrollView view is the root and the
      // cast covers it. The cast throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sign_out;
      Button signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.terms_service;
      ActionRow termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required child exists.
      id = R.id.unlock_passcode_switch;
      GenesisSwitch unlockPasscodeSwitch = rootView.findViewById(id);
      if (unlockPasscodeSwitch == null) {
        break missingId;
      }

      // rootView and scrollView are passed the same instance, and all fifteen looked-up children
      // are non-null at this point.
      return new FragmentSettingsBinding((ScrollView) rootView, aboutPcHealth, appVersion,
          chatHistory, chatWithUs, faq, headerAbout, headerAccount, headerGetSupport, notifications,
          personalInfo, privacyPolicy, rateUs, scrollView, signOut, termsService,
          unlockPasscodeSwitch);
    }
    // id holds the id of the lookup that broke out. It is never the ScrollView's, since that step
    // does no lookup and cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
