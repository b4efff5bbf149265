/*
 * Declares lifecycle hooks for an activity helper; only `onCreate` receives the activity itself.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface BaseActivityDecorator {
  void onCreate(@NonNull Activity activity);

  void onDestroy();

  void onPause();

  void onResume();
}
