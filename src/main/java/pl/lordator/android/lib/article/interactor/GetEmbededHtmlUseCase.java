/*
 * Builds an embed HTML page from the asset embeded.html. On each subscription the observable reads
 * the whole asset through readFile, emits it once and completes. A map step then swaps three
 * placeholders for the caller's embed id, site and area strings. The close helpers log a failed
 * close instead of throwing.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetEmbededHtmlUseCase extends UseCase {

    @Inject
    public GetEmbededHtmlUseCase(@NonNull final ThreadExecutor threadExecutor,
            @NonNull final PostExecutionThread postExecutionThread, @NonNull final Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    public static final String EMBED_FILE_NAME = "embeded.html";
    /**
     * String.replace swaps every occurrence, so "<div id=[EMBEDED_DIV]>" with the argument "ad1"
     * becomes "<div id=ad1>".
     */
    public static final String KEY_EMBEDED_ID = "[EMBEDED_DIV]";
    public static final String KEY_ADVERTISEMENT_CONTEXT_SITE = "[ADVERTISEMENT_CONTEXT_SITE]";
    public static final String KEY_ADVERTISEMENT_CONTEXT_AREA = "[ADVERTISEMENT_CONTEXT_AREA]";
    public static final String TAG = GetEmbededHtmlUseCase.class.getSimpleName();

    /**
     * These are indexes into the arguments array, and the map step reads all three. Fewer
     * arguments give an index error, and a null or non-String entry fails at the replace or the
     * cast; RxJava's map passes the exception to onError.
     */
    public static final int ARG_EMBEDED_ID = 0;
    public static final int ARG_SITE_ID = 1;
    public static final int ARG_AREA_ID = 2;

    @NonNull public final Context context;

    private void closeInputStream(@Nullable InputStream inputStream) {
        if(inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }
    }

    private void closeReader(@Nullable BufferedReader reader) {
        if(reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }
    }

    @NonNull
    private String readFile(String fileName) {
        InputStream is = null;
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            is = context.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            Log.e(TAG, "", e);
        } finally {
            // Both run even after a failure; each helper skips null, which covers an open that
            // threw before assignment.
            closeReader(br);
            closeInputStream(is);
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public Observable buildUseCaseObservable(
            @Size(1) Object... arguments) {

        return Observable.<String>create(subscriber -> {
                String content = readFile(EMBED_FILE_NAME);
                subscriber.onNext(content);
                subscriber.onCompleted();
        }).map(content -> content
                .replace(KEY_EMBEDED_ID, (String) arguments[ARG_EMBEDED_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_SITE, (String) arguments[ARG_SITE_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_AREA, (String) arguments[ARG_AREA_ID])
        );
    }
}
