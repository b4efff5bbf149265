/*
 * Copies AppSdk.getAllMapping() into its own HashMap once, at construction, so later changes to
 * the source map are not seen. getMapping returns null for an unknown name. getVendor returns ""
 * and logs a warning when the SDK's name is not a key; otherwise it returns the vendor of the
 * mapped entry.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.privacy.AppSdk;

public class VendorsMapping {
  public Map<String, AppSdk> mapping;

  public static final String FLOW = "VendorsMapping";

  public VendorsMapping() {
    mapping = new HashMap<>();
    mapping.putAll(AppSdk.getAllMapping());
  }

  public AppSdk getMapping(String vendorName) {
    return mapping.get(vendorName);
  }

  public String getVendor(AppSdk appSdk) {
    if (!mapping.containsKey(appSdk.getName())) {
      Log.w(FLOW, "VendorMapping not contain this sdk name" + appSdk.getVendor());
      return "";
    }
    return mapping.get(appSdk.getName()).getVendor();
  }
}
