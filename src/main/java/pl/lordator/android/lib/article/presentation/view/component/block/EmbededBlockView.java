/*
 * Shows an embedded block by fetching its HTML through GetEmbededHtmlUseCase and loading the
 * result with the inherited loadData. render passes the model's embedded div, the advertising site
 * and the model's area to the use case, and the inner HtmlSubscriber receives the HTML. Completion
 * and errors are ignored, so a failed fetch leaves the block empty.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;

import rx.Subscriber;

public class EmbededBlockView extends WebBlockView<EmbededBlockModel> {

    public EmbededBlockModel blockModel;
    @Nullable public GetEmbededHtmlUseCase getEmbededHtmlUseCase;
    @Nullable public ArticleConfiguration.Advertisement advertisementConfiguration;

    /**
     * Only this constructor sets the use case; views made from attributes keep it null, and render
     * does nothing for them.
     */
    public EmbededBlockView(Context context, @NonNull GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        super(context);
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public EmbededBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmbededBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public EmbededBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(EmbededBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull EmbededBlockModel uiModel) {
        if (getEmbededHtmlUseCase != null) {
            // A missing site or area is sent as an empty string rather than null.
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), uiModel.getEmbededDiv(), getSite(), getArea(uiModel));
        }
    }

    private String getSite() {
        return advertisementConfiguration != null && advertisementConfiguration.getSite() != null
                ? advertisementConfiguration.getSite()
                : "";
    }

    private String getArea(@NonNull EmbededBlockModel uiModel) {
        return uiModel.getDfpArea() != null ? uiModel.getDfpArea() : "";
    }

    @Override
    public void destroy() {
        // Dropping the use case first makes any later render call a no-op before the parent tears
        // down.
        getEmbededHtmlUseCase = null;
        super.destroy();
    }

    /**
     * Must be set before render for a real site to be sent; otherwise the site goes out as an
     * empty string.
     */
    public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;
    }

    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String html) {
            loadData(html);
        }
    }
}
