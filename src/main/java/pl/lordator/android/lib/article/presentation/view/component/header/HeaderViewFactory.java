/*
 * Builds the header view that matches a block type code and wires it to the shared HeaderCallback
 * and the article configuration. create switches on the code, and each branch makes a new view and
 * fills in the callbacks, settings and collaborators that view type needs. The embed use case is
 * taken lazily so it is only resolved when an embed header is first needed. The scroll view is not
 * injected and must be set with setNestedScrollView before gallery headers are created.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

@SuppressWarnings("PMD.AvoidDuplicateLiterals")
public class HeaderViewFactory {

    @NonNull
    public final Context context;
    @NonNull
    public final HeaderCallback headerCallback;
    /**
     * Resolved only on the first embed header; later get calls return the same use case instance.
     */
    @NonNull
    public final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;
    @NonNull
    public final ArticleConfiguration articleConfiguration;
    @NonNull
    public NetworkInfo networkInfo;
    @NonNull
    public final VideoBlocksRenderer videoBlocksRenderer;

    /**
     * Copied into each gallery view when it is created, so changing it later does not update
     * galleries that already exist.
     */
    @NonNull
    public ArticleScrollView nestedScrollView;

    @Inject
    public HeaderViewFactory(
        @NonNull Context context, @NonNull HeaderCallback headerCallback, @NonNull VideoBlocksRenderer videoBlocksRenderer,
        @NonNull ArticleConfiguration articleConfiguration, @NonNull NetworkInfo networkInfo,
        @NonNull Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
        this.context = context;
        this.headerCallback = headerCallback;
        this.videoBlocksRenderer = videoBlocksRenderer;
        this.articleConfiguration = articleConfiguration;
        this.networkInfo = networkInfo;
        this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
    }

    /**
     * Resolves the lazy use case, then passes ad settings and the web callback to the new view.
     */
    private HeaderView createEmbedHeaderView() {
        final EmbedHeaderView embedHeaderView = new EmbedHeaderView(context, getEmbededHtmlUseCaseLazy.get());

        embedHeaderView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        embedHeaderView.setWebCallback(headerCallback);

        return embedHeaderView;
    }

    private HeaderView createGalleryHeaderView() {
        final GalleryHeaderView galleryHeaderView = new GalleryHeaderView(context);

        // The one HeaderCallback serves as the gallery, image, video and web callback for all
        // header types.
        galleryHeaderView.setGalleryCallback(headerCallback);
        galleryHeaderView.setNestedScrollView(nestedScrollView);

        return galleryHeaderView;
    }

    @NonNull
    private HeaderView createImageHeaderView() {
        ImageHeaderView imageView = new ImageHeaderView(context);

        imageView.setImageCallback(headerCallback);
        imageView.setHeaderTitleVisible(articleConfiguration.isHeaderTitleVisible());
        imageView.setCopyrightNoteVertical(articleConfiguration.isCopyrightNoteVertical());

        return imageView;
    }

    @NonNull
    private HeaderView createVideoHeaderView() {
        MvpHeaderView mvpHeaderView = new MvpHeaderView(context);

        mvpHeaderView.setupAudioFromVideo(articleConfiguration.isAudioFromVideo(),
                articleConfiguration.isAudioFromVideoAlwaysVisible(), headerCallback,
                articleConfiguration.getAudioStreamFilter());

        mvpHeaderView.setVideoCallback(headerCallback);
        mvpHeaderView.setPlayerConfiguration(articleConfiguration.getPlayer());
        mvpHeaderView.setTracker(articleConfiguration.getAnalytics().getTracker());

        mvpHeaderView.setNetworkInfo(networkInfo);

        // Every video header created is handed to the renderer before it is returned.
        videoBlocksRenderer.addVideoPlayerView(mvpHeaderView);
        return mvpHeaderView;
    }

    /**
     * Each call returns a new view; codes 10, 8, 11 and 16 map to image, video, gallery and embed
     * headers, and any other code gives null, which callers must handle.
     */
    @Nullable
    @SuppressLint("SwitchIntDef")
    public HeaderView create(int type) {
        switch (type) {
            case 10:
                return createImageHeaderView();
            case 8:
                return createVideoHeaderView();
            case 11:
                return createGalleryHeaderView();
            case 16:
                return createEmbedHeaderView();
            default:
                return null;
        }
    }

    /**
     * Must be called before create(11); otherwise the gallery header gets no scroll view.
     */
    public void setNestedScrollView(@NonNull ArticleScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

}
