/*
 * Startup step that configures Fresco's image pipeline to fetch over the injected OkHttpClient,
 * then registers a Fresco-backed loader with BigImageViewer. initialize builds an
 * ImagePipelineConfig, initializes Fresco with it, and only then creates the FrescoImageLoader.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.cache.disk.DiskCacheConfig;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FrescoConfigurationController implements ConfigurationController {
    /**
     * A size in megabytes, converted to bytes when the disk cache is configured.
     */
    public static final int MAX_DISC_CACHE_SIZE_MB = 40;

    @NonNull public final Application application;
    @NonNull public final OkHttpClient okHttpClient;

    @Inject
    public FrescoConfigurationController(@NonNull Application application,
        @NonNull OkHttpClient okHttpClient) {
        this.application = application;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void initialize() {
        // Both locals are read once; later lines mix them with this.application, which refers to
        // the same object.
        Application application = this.application;
        OkHttpClient okHttpClient = this.okHttpClient;

        // Image pipeline: OkHttp networking, RGB_565 bitmaps, 40 MB main disk cache
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(application);
        builder.setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
        builder.setDownsampleEnabled(true);
        // RGB_565 uses two bytes per pixel and has no alpha channel, which is half the memory of
        // ARGB_8888.
        builder.setBitmapsConfig(Bitmap.Config.RGB_565);
        builder.setResizeAndRotateEnabledForNetwork(true);
        DiskCacheConfig.Builder diskCacheBuilder = DiskCacheConfig.newBuilder(this.application);
        // 40 * 1024 * 1024 = 41,943,040 bytes; the long literals keep the product computed in
        // long.
        diskCacheBuilder.setMaxCacheSize(MAX_DISC_CACHE_SIZE_MB * 1024L * 1024L);
        builder.setMainDiskCacheConfig(diskCacheBuilder.build());
        ImagePipelineConfig config = builder.build();

        Fresco.initialize(this.application, config);

        FrescoImageLoader imageLoader = new FrescoImageLoader(this.application);
        BigImageViewer.initialize(imageLoader);
    }
}
