/*
 * Turns a possibly null Bundle into a new HashMap with one entry per key; null gives an empty map.
 */
package pl.lordator.lib.android.eventapi.core.meta;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Copies the entries of a Bundle (e.g. manifest meta-data) into a map that {@link Metadata} wraps.
 */
public class BundleToMapMapper {

  @Inject
  public BundleToMapMapper() {
  }

  public Map<String, Object> map(@Nullable Bundle bundle) {
    Map<String, Object> result = new HashMap<>();
    if (bundle != null) {
      for (String key : bundle.keySet()) {
        // Values are taken as they are, including null ones, with no type conversion.
        result.put(key, bundle.get(key));
      }
    }
    return result;
  }
}
