// Stand-in for com.tbruyelle.rxpermissions:rxpermissions (RxJava 1 line), not served by the registry: isGranted and request only.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks for runtime permissions through a headless fragment and emits, per permission, whether it
 * was granted.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Boolean per permission (granted or not), then completes. */
    public Observable<Boolean> request(final String... permissions) {
        // Emits one Boolean per requested permission, all true at once when none is missing; the
        // library's request emits a single Boolean, true only if every permission is granted, and
        // leaves per-permission results to requestEach.
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= isGranted(permission);
            }
            if (allGranted) {
                Boolean[] granted = new Boolean[permissions.length];
                java.util.Arrays.fill(granted, Boolean.TRUE);
                return Observable.from(granted);
            }
            PermissionsFragment fragment = fragment();
            PublishSubject<Boolean> results = PublishSubject.create();
            fragment.pending = results;
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return results.take(permissions.length);
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> pending;

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            for (int result : grantResults) {
                subject.onNext(result == PackageManager.PERMISSION_GRANTED);
            }
            subject.onCompleted();
        }
    }
}
