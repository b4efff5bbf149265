/*
 * Requests runtime permissions and reports their status through RxPermissions, using whatever
 * activity ActivityKeeperForPermissionRequest reports as resumed. The two instance methods wait
 * for that activity, then hand it to the static helpers. A private preferences file records which
 * permissions have ever been requested, which lets a denied permission without rationale be told
 * apart from one never asked. Callers need the activity keeper to be running, or the wait ends in
 * a timeout.
 */
package pl.lordator.lib.dradavex.core.internal.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

import rx.internal.util.ScalarSynchronousObservable;

public class PermissionTool {

  public enum PermissionStatus {
    GRANTED,
    NOT_GRANTED,
    NEVER_ASK_AGAIN
  }

  /**
   * Name of the preferences file; each key inside it is a permission string mapped to true once it
   * has been requested.
   */
  private static final String REQUESTED_PREFS = "permission_tool_requested";

  @Inject
  public ActivityKeeperForPermissionRequest activityKeeper;

  @Inject
  public PermissionTool() {
    // empty
  }

  public Observable<Unit> ensurePermission(final String permission) {
    // If no activity resumes within 5 seconds, the stream fails with a timeout error instead of
    // waiting forever.
    return activityKeeper
        .activityObservable()
        .timeout(5, TimeUnit.SECONDS)
        .flatMap(activity -> requestPermission(permission, activity));
  }

  public Observable<PermissionStatus> permissionStatus(final String permission) {
    return activityKeeper
        .activityObservable()
        .timeout(5, TimeUnit.SECONDS)
        .flatMap(activity -> checkPermissionStatus(permission, activity));
  }

  /**
   * Emits Unit once when the permission is held or the user grants it. When the user denies it,
   * request emits false: the permission is still marked as requested, filter drops the false, the
   * stream completes empty, and switchIfEmpty turns that into a MissingPermissionException.
   */
  public static Observable<Unit> requestPermission(String permission, Activity activity) {
    final RxPermissions rxPermissions = new RxPermissions(activity);
    if (!rxPermissions.isGranted(permission)) {
      return rxPermissions
          .request(permission)
          .doOnError(e -> L.e("error while getting permission", e))
          .doOnNext(granted -> markRequested(activity, permission))
          .filter(granted -> granted)
          .map(granted -> Unit.UNIT)
          .switchIfEmpty(Observable.error(new MissingPermissionException()));
    }

    // An already granted permission skips the dialog and emits synchronously on subscription.
    return ScalarSynchronousObservable.create(Unit.UNIT);
  }

  public static Observable<PermissionStatus> checkPermissionStatus(String permission, Activity activity) {
    final RxPermissions rxPermissions = new RxPermissions(activity);
    final PermissionStatus ps;
    if (!rxPermissions.isGranted(permission)) {
      // A denied permission with no rationale to show is reported as NEVER_ASK_AGAIN; one never
      // requested yet also has no rationale, so it is reported as NOT_GRANTED.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
          && wasRequested(activity, permission)) {
        ps = PermissionStatus.NEVER_ASK_AGAIN;
      } else {
        ps = PermissionStatus.NOT_GRANTED;
      }
    } else {
      ps = PermissionStatus.GRANTED;
    }
    return ScalarSynchronousObservable.create(ps);
  }

  private static void markRequested(Activity activity, String permission) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // following wasRequested call already sees true.
    activity.getSharedPreferences(REQUESTED_PREFS, Context.MODE_PRIVATE)
        .edit().putBoolean(permission, true).apply();
  }

  private static boolean wasRequested(Activity activity, String permission) {
    // Defaults to false for a permission never marked, which keeps a first-time denial reported as
    // NOT_GRANTED.
    return activity.getSharedPreferences(REQUESTED_PREFS, Context.MODE_PRIVATE)
        .getBoolean(permission, false);
  }
}
