package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import g.e.f0.b.a.c;
import g.e.f0.f.h_2;
import g.e.x.b.b;
import g.g.a.a.a;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FrescoConfigurationController implements ConfigurationController {
    /**
     * Size in megabytes. It is converted to bytes before reaching the disk cache builder.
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
        // Unlike the executor-based controllers, this whole setup runs synchronously on the
        // caller's thread.
        Application application = this.application;
        OkHttpClient okHttpClient = this.okHttpClient;

        // Image pipeline: OkHttp networking, RGB_565 bitmaps, 40 MB main disk cache
        h_2.a builder = h_2.newBuilder(application);
        builder.g = new c(okHttpClient);
        builder.c = true;
        builder.a = Bitmap.Config.RGB_565;
        builder.h = true;
        b.b_2 diskCacheBuilder = new b.b_2(this.application, null);
        // The long literals keep the product in long arithmetic: 40 * 1024 * 1024 = 41,943,040
        // bytes. Values of 2048 MB or more would overflow int without them.
        diskCacheBuilder.d = MAX_DISC_CACHE_SIZE_MB * 1024L * 1024L;
        builder.e = diskCacheBuilder.build();
        h_2 config = new h_2(builder, null);

        g.e.c0.a.a.b.initialize(this.application, config);

        g.g.a.a.c.b.b imageLoader = new g.g.a.a.c.b.b(this.application);
        a.b = new a(imageLoader);
    }
}
