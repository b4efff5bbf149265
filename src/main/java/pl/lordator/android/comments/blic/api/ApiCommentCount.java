/*
 * Fetches an article's comment count. A fixed comments-count query is appended to the article URL,
 * and the request goes through a Retrofit Api that parses the body with Moshi and returns an
 * RxJava Observable. Each getCommentsAmount call builds a new OkHttpClient, Retrofit and Api, so
 * nothing is shared between calls.
 */
package pl.lordator.android.comments.blic.api;

import android.content.Context;
import android.text.TextUtils;

import app.text.util.StringConcat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.lib.module.UserAgentInterceptor;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class ApiCommentCount {

    public static final String COMMENT_COUNT_PATH = "?&platform=mobile_applications&type=comments_count";
    public static final String OK_HTTP_GET_PREFIX = "--> GET";
    public static final String OK_HTTP = "OkHTTP";
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static Observable<CommentsCount> getCommentsAmount(String url, Context context) {
        return getApi(context).getCommentsCount(createUrl(url));
    }

    public static Api getApi(Context context) {
        return getRetrofit(context).create(Api.class);
    }

    public static String createUrl(String url) {
        // For example, an article url ending in "/a" becomes
        // ".../a?&platform=mobile_applications&type=comments_count".
        return StringConcat.concatTwo(url, COMMENT_COUNT_PATH);
    }

    public static Retrofit getRetrofit(Context context) {
        // API_URL is only the base: because the Api method takes @Url, an absolute article url
        // replaces it and a relative one is resolved against it.
        return new Retrofit.Builder()
                .baseUrl(Api.API_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getHttpClient(context))
                .build();
    }

    public static OkHttpClient getHttpClient(Context context) {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(
                        message -> {
                            try {
                                if (!TextUtils.isEmpty(message) && message.startsWith(OK_HTTP_GET_PREFIX)) {
                                    URLDecoder.decode(message, UTF_8.name());
                                }
                                L.flow(OK_HTTP);
                            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                L.flow(OK_HTTP);
                            }
                        });

        // BASIC logs only the request and response lines, so header values such as the user agent
        // are not handed to the logger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Network interceptors run in the order they are added, so the user agent header is set
        // before the logging interceptor sees the request.
        okBuilder.addNetworkInterceptor(new UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(context)));
        okBuilder.addNetworkInterceptor(loggingInterceptor);
        return okBuilder.build();
    }
}
