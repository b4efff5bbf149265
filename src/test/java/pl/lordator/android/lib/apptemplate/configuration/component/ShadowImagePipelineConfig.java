/*
 * Replaces ImagePipelineConfig.getMemoryChunkType for every pipeline configuration, so Fresco
 * keeps encoded images in Java buffer chunks whatever the builder set. It is installed through the
 * shadows list of PicturesTest's @Config.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part that the JVM lacks: Fresco keeps encoded images in native memory
 * (libimagepipeline, Android only). Here the pipeline that FrescoConfigurationController builds keeps
 * them in Fresco's Java buffer memory chunks (memory-type-java) instead; with
 * NativeCodeSetup.setUseNativeCode(false), called by the host before the Application starts, Fresco
 * also transcodes and decodes in Java (BitmapFactory). Everything else of the config is the app's.
 */
@Implements(ImagePipelineConfig.class)
public class ShadowImagePipelineConfig {

    @Implementation
    protected int getMemoryChunkType() {
        // A constant, so any memory chunk type chosen on the builder is ignored.
        return MemoryChunkType.BUFFER_MEMORY;
    }
}
