/*
 * Answers whether the app already holds a given permission, using only the injected context.
 * Unlike PermissionTool, it needs no activity and shows no dialog.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class PermissionChecker {

  @Inject
  public Context context;

  @Inject
  public PermissionChecker() {
    // empty
  }

  public boolean isPermissionGranted(String permission) {
    return ContextCompat.checkSelfPermission(context, permission)
        == PackageManager.PERMISSION_GRANTED;
  }
}
