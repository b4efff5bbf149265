/*
 * Lists the CMP events, each paired with a string name. toString() returns that name rather than
 * the constant's name, so ON_SUBMIT prints as "submit".
 */
package pl.lordator.android.privacy.internal.cmp;

import androidx.annotation.NonNull;

public enum CmpEvent {
  IS_LOADED("isLoaded"),
  CMP_READY("cmpReady"),
  ON_SUBMIT("submit"),
  CMP_WELCOME_VISIBLE("cmpWelcomeVisible"),
  CMP_SETTINGS_VISIBLE("cmpSettingsVisible"),
  GET_VENDOR_CONSENT("getVendorConsent"),
  SHOULD_SHOW_CONSENTS_FORM("shouldShowConsentsForm"),
  CAN_SHOW_PERSONALIZED_ADS("canShowPersonalizedAds"),
  SPONSORING_ADS_CONSENTS("sponsoringAdsConsents"),
  ERROR("cmpError");

  public String name;

  CmpEvent(@NonNull String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }

}
