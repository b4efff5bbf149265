/*
 * Shows a video block: GetYouTubeHtmlUseCase is asked for player HTML for the model's video id,
 * and the result goes through the inherited loadData. Only the constructor taking the use case
 * sets it, so views built with the other constructors render nothing. destroy clears the use case
 * before releasing the WebView, which turns a later render into a no-op.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;

import rx.Subscriber;

public class YoutubeBlockView extends WebBlockView<VideoBlockModel> {

    @Nullable
    public GetYouTubeHtmlUseCase getYouTubeHtmlUseCase;

    public VideoBlockModel blockModel;

    public YoutubeBlockView(Context context, @NonNull GetYouTubeHtmlUseCase getYouTubeHtmlUseCase) {
        this(context, (AttributeSet) null);
        this.getYouTubeHtmlUseCase = getYouTubeHtmlUseCase;
    }

    public YoutubeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoutubeBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void destroy() {
        getYouTubeHtmlUseCase = null;
        super.destroy();
    }

    @Override
    public void render(@NonNull VideoBlockModel block) {
        if (getYouTubeHtmlUseCase != null) {
            // Each render starts a new request with a fresh subscriber. HTML that arrives after
            // destroy reaches loadData, which finds the WebView null and skips it.
            getYouTubeHtmlUseCase.execute(new HtmlSubscriber(), block.getVideoId());
        }
    }

    @Override
    public void setBlockModel(VideoBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public VideoBlockModel getBlockModel() {
        return blockModel;
    }

    /**
     * Forwards the HTML to loadData. Completion and errors do nothing, so on error the block keeps
     * whatever it showed before.
     */
    public class HtmlSubscriber extends Subscriber<String> {
        private HtmlSubscriber() {
        }

        @Override
        public void onNext(String html) {
            loadData(html);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
