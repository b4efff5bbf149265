/*
 * Makes Fresco's query for native code always answer false, so every decode and transcode uses the
 * Java code whatever flag was set before or during initialisation. Like the pipeline shadow, it
 * takes effect only where a test's @Config lists it.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import com.facebook.imagepipeline.core.NativeCodeSetup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco's native code (libimagepipeline, Android only) is not the JVM's: Fresco asks here whether
 * to use it and is told no, so it takes its Java paths (transcoder, bitmap copies of postprocessors).
 * Fresco.initialize sets the flag on again with its default, so a call of
 * NativeCodeSetup.setUseNativeCode(false) before the Application starts would not last.
 */
@Implements(NativeCodeSetup.class)
public class ShadowNativeCodeSetup {

    @Implementation
    protected static boolean getUseNativeCode() {
        // Static like the method it replaces, and the answer never depends on the stored flag.
        return false;
    }
}
