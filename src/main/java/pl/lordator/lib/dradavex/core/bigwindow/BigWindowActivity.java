/*
 * Base activity for a big-window feature that is opened with a request code and reports a result
 * or a cancel through the shared result propagator. launch puts the code into the intent, and
 * onCreate reads it back into requestCode. Both finish methods send that code with the outcome
 * before closing.
 */
package pl.lordator.lib.dradavex.core.bigwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import pl.lordator.android.lib.toolkit.basic.L;
import dradavex.core.binding.FeatureFlags;
import pl.lordator.lib.dradavex.core.internal.ioc.Injector;

/**
 * Base class for a big window features.
 */

public abstract class BigWindowActivity extends AppCompatActivity {

    public static final String EXTRA_REQUEST_CODE = "requestCode";

    public int requestCode;

    /**
     * Starts the given subclass with the request code as an intent extra. Passing -1 here makes
     * onCreate treat the code as missing.
     */
    public static void launch(Context context, Class<? extends BigWindowActivity> clazz, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        context.startActivity(intent);
    }

    public void finishWithCancel() {
        Injector.bigWindowResultPropagator(this).sendCanceled(requestCode);
        finish();
    }

    public <T> void finishWithSuccess(T result) {
        Injector.bigWindowResultPropagator(this).sendResult(requestCode, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends a cancel for the current code after the default back handling, so a watcher learns
        // the window closed without a result.
        finishWithCancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks an absent extra. Otherwise the value is kept for the finish methods.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
        if (requestCode == -1) {
            if (FeatureFlags.enabled) {
                throw new RuntimeException("Request code hasn't been passed! Use launch method");
            } else {
                L.e("Missing request code");
                finish();
            }
        }
    }

}
