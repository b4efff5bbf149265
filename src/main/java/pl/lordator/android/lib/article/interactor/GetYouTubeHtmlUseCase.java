/*
 * Builds a YouTube embed page from the asset youtube_embed.html. Each subscription reads the whole
 * asset through readFile, emits it once and completes. A map step then replaces every [VIDEO_ID]
 * with the first argument; for example, a template holding "embed/[VIDEO_ID]" with the argument
 * "abc" yields "embed/abc".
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

public class GetYouTubeHtmlUseCase extends UseCase {

    @Inject
    public GetYouTubeHtmlUseCase(@NonNull final ThreadExecutor threadExecutor,
            @NonNull final PostExecutionThread postExecutionThread, @NonNull final Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    public static final String EMBED_FILE_NAME = "youtube_embed.html";
    public static final String KEY_VIDEO_ID = "[VIDEO_ID]";
    public static final String TAG = GetYouTubeHtmlUseCase.class.getSimpleName();
    /**
     * The only argument read. An empty array gives an index error, and a null or non-String value
     * fails at the replace or the cast.
     */
    public static final int ARG_VIDEO_ID = 0;

    @NonNull public final Context context;

    private void closeReader(@Nullable BufferedReader reader) {
        if (reader != null) {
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
            // Closing the BufferedReader also closes the InputStreamReader and asset stream it
            // wraps; the helper skips null and logs a failed close.
            closeReader(br);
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
                .replace(KEY_VIDEO_ID, (String) arguments[ARG_VIDEO_ID])
        );
    }
}
