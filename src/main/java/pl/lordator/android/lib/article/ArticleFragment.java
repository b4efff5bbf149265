/*
 * Displays a single article. It builds a Dagger component from the application's article
 * configuration, inflates the layout and hands loading to an injected presenter. The presenter
 * then drives the view methods to show progress, retry, the adult gate, the paywall or the
 * rendered model. The hosting activity must implement OnArticleListener, and most user actions
 * (links, images, galleries, purchase, login, sharing, audio) are forwarded to it, or ignored
 * while it is null. User visibility from setUserVisibleHint together with the `paused` flag
 * decides when the container is resumed, paused and wired to this callback. The Bundle from
 * createArguments supplies the article id, the last-modified date, the ad area and keyword, and
 * the login flag.
 */
package pl.lordator.android.lib.article;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import media.player.utils.Utils;

import player.ads.item.MessageItem;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.internal.di.component.DaggerArticleComponent;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.component.AdultView;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.social.ItemShareMessage;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareIntentCreator;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.player.PlayerRootView;

/**
 * Plays two roles: as ArticleView it receives the presenter's output, and as ArticleCallback it
 * receives events from the ArticleContainer once setOnArticleCallbackListener has registered it.
 */
public class ArticleFragment extends Fragment implements ArticleView, ArticleCallback {

    /**
     * Argument keys written by createArguments and read back by getArticleId and the private
     * getters; both sides must use the same constants or lookups return null or the defaults.
     */
    public static final String KEY_ARTICLE_ID = "article_id";
    public static final String KEY_DATE_LAST_MODIFIED = "date_last_modified";
    public static final String KEY_ADS_AREA = "area";
    public static final String KEY_ADS_KEYWORD = "keyword";
    public static final String KEY_IS_LOGGED = "KEY_IS_LOGGED";

    /**
     * Injected by component.inject in onCreateView, so these fields are null until the view is
     * first created; onViewCreated and onPause dereference the presenter and configuration without
     * checks, relying on that order.
     */
    @Inject
    public ArticleConfiguration articleConfiguration;

    @Inject
    public GetRecommended getRecommended;

    @Inject
    public PaywallExecutor paywallExecutor;

    @Inject
    public ArticlePresenter articlePresenter;

    /**
     * View references are looked up in onCreateView and stay null before it; articleContainer is
     * also set back to null in onDestroy, which is why almost every use is null-checked.
     */
    @Nullable
    public ViewGroup fragmentContainer;

    @Nullable
    public OnArticleListener onArticleListener;

    @Nullable
    public ProgressBar progressBar;

    @Nullable
    public ArticleContainer articleContainer;
    
    @Nullable
    public ErrorView errorView;

    @Nullable
    public AdultView adultView;

    @Nullable
    public TextToSpeechModel textToSpeech;

    @Nullable
    public ShareIntentCreator shareIntentCreator;

    /**
     * Assigned only in renderContent, so it is null until the first successful render; the
     * visibility callbacks test it before reporting.
     */
    public ArticleModel articleModel;

    public String articleId;
    /**
     * Starts true so that the first articleContainerResume really resumes the container; together
     * with the checks in articleContainerPause it makes container resume and pause alternate
     * instead of repeating.
     */
    public boolean paused = true;
    /**
     * Set by the retry button and consumed by runRetryButtonCallback on the next render, so the
     * listener hears about a retry only once it has succeeded.
     */
    public boolean retryButtonClicked = false;
    /**
     * Mirrors the last value passed to setUserVisibleHint and stays false until then, which blocks
     * resuming the container in onResume and fetching recommendations.
     */
    public boolean isVisibleToUser;
    public int articleType;

    /**
     * Convenience overload that stores an empty ads keyword and a logged-out state.
     */
    public static Bundle createArguments(@NonNull String articleId, @Nullable String dateLastModified, @NonNull String adsArea) {
        return createArguments(articleId, dateLastModified, adsArea, "",false);
    }

    /**
     * dateLastModified may be null and is stored as null; getDateLastModified then returns null to
     * the presenter's load call.
     */
    public static Bundle createArguments(@NonNull String articleId, @Nullable String dateLastModified, @NonNull String adsArea, @NonNull String adsKeyword, boolean isLogged) {
        Bundle bundle = new Bundle();

        bundle.putString(KEY_ARTICLE_ID, articleId);
        bundle.putString(KEY_DATE_LAST_MODIFIED, dateLastModified);
        bundle.putString(KEY_ADS_AREA, adsArea);
        bundle.putString(KEY_ADS_KEYWORD, adsKeyword);
        bundle.putBoolean(KEY_IS_LOGGED,isLogged);

        return bundle;
    }

    /**
     * Reads the id from the arguments rather than the articleId field, which is filled only after
     * rendering, so this works before content arrives but requires arguments created by
     * createArguments.
     */
    public String getArticleId() {
        return getArguments().getString(KEY_ARTICLE_ID);
    }

    public int getArticleType() {
        return articleType;
    }

    /**
     * Returns 0 when there is no container, which is the case before onCreateView and after
     * onDestroy.
     */
    public int getArticleScrollY() {
        if (articleContainer != null) {
            return articleContainer.getArticleScrollY();
        }
        return 0;
    }

    public int getArticleMaximumScrollRange() {
        if (articleContainer != null) {
            return articleContainer.getMaximumScrollRange();
        }
        return 0;
    }

    @Override
    public PlayerRootView getPlayerRootView() {
        return PlayerRootView.findView(getActivity());
    }

    @Nullable
    public TextToSpeechModel getTextToSpeech() {
        return textToSpeech;
    }

    /**
     * Stores the id, kind and text-to-speech model before any callback, so listeners called below
     * and onDestroy can use articleId. The TTS button and audio manager are handed to the listener
     * keyed by that id and released by id in onDestroy. onArticleVisible fires here only when the
     * page is already visible; otherwise articleContainerResume reports it later.
     */
    @Override
    public void renderContent(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;

        articleId = articleModel.getId();
        articleType = articleModel.getKind();
        textToSpeech = articleModel.getTextToSpeech();

        if (articleContainer != null) {
            // Runs before the container becomes visible, so a pending retry is reported once
            // content is actually shown.
            runRetryButtonCallback();
            articleContainer.setVisibility(View.VISIBLE);
            articleContainer.render(articleModel);
        }

        if (shareIntentCreator != null) {
            shareIntentCreator.onRender(articleModel);
        }

        if (onArticleListener != null && articleContainer != null) {
            onArticleListener.onTextToSpeechButtonCreated(articleId, articleContainer.getTextToSpeechButton());
            onArticleListener.onAudioFromVideoManagerCreated(articleId, articleContainer.getAudioFromVideoManager());
        }
        
        if(onArticleListener != null){
            onArticleListener.onContentRendered(this);
        }

        if (onArticleListener != null && isVisibleToUser) {
            onArticleListener.onArticleVisible(this.articleModel);
        }
    }

    @Override
    public void showError(@NonNull Object error) {

    }

    @Override
    public void loadUrlToPaidView(@NonNull String url) {
        if (articleContainer != null) {
            articleContainer.loadUrlToPaymentBlockView(url);
        }
    }

    /**
     * The tracking event is sent even when no listener is attached; the position is sent as text,
     * for example position 3 becomes "3".
     */
    @Override
    public void onShareRelatedClicked(@NonNull RelatedModel relatedModel, int position) {
        if (onArticleListener != null) {
            onArticleListener.onShareRelatedClicked(relatedModel);
        }
        trackRelatedEvent("SHARE_FROM_RELATED_ARTICLES_LIST", relatedModel, position);
    }

    @Override
    public void showPage(String url, boolean forceExternal) {
        if (onArticleListener != null) {
            onArticleListener.onPageUrlClicked(url, forceExternal);
        }
    }

    @Override
    public void showImage(@NonNull String imageUrl, @NonNull String mediaId) {
        if (onArticleListener != null) {
            onArticleListener.onImageClicked(imageUrl, mediaId);
        }
    }

    @Override
    public void showGallery(@NonNull String galleryUrl, @NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onGalleryClicked(galleryUrl, url);
        }
    }

    /**
     * Only reveals the gate; the confirm listener from initializeAdultButton hides it again and
     * asks the presenter to initialise the content.
     */
    @Override
    public void showAdult() {
        if (adultView != null) {
            adultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshPayableContent() {
        if (articlePresenter != null) {
            articlePresenter.refreshPayableContent();
        }
    }

    /**
     * Passes the presenter along so that the paywall executor can call back into it, for example
     * to refresh payable content.
     */
    @Override
    public void initializePayableContent(final @NonNull ArticleModel article) {
        if (paywallExecutor != null) {
            paywallExecutor.execute(articlePresenter, article);
        }
    }

    /**
     * Only restores visibility after hideContent; showContent below delegates to the container's
     * own showContent instead of changing visibility.
     */
    @Override
    public void refreshContentVisibility() {

        if (articleContainer != null) {
            articleContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideContent() {

        if (articleContainer != null) {
            articleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        if (articleContainer != null) {
            articleContainer.showContent();
        }
    }

    @Override
    public void showRetry() {

        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRetry() {

        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Web links are always opened with forceExternal set to true, unlike onContextFrameClicked,
     * which passes false through showPage.
     */
    @Override
    public void onWebLinkClicked(@NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onPageUrlClicked(url, true);
        }
    }

    @Override
    public void onPurchaseButtonClicked(@NonNull String url) {
        if (onArticleListener != null) {
            onArticleListener.onPurchaseButtonClicked(url);
        }
    }

    @Override
    public void onLoginButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onLoginButtonClicked();
        }
    }

    @Override
    public void onExtraButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onExtraButtonClicked();
        }
    }

    /**
     * The TTS button is reset and audio-from-video is stopped only when both the listener and the
     * container are present, so a starting player does not play alongside article audio.
     */
    @Override
    public void onPlayerStarted() {
        if (onArticleListener != null && articleContainer != null) {
            articleContainer.getTextToSpeechButton().showStopped();
            articleContainer.getAudioFromVideoManager().stopAllAudio();

            onArticleListener.onPlayerStarted();
        }
    }

    @Override
    public void onPlayerStopped() {
        if (onArticleListener != null) {
            onArticleListener.onPlayerStopped();
        }
    }

    @Override
    public void onContextFrameClicked(@NonNull String url) {
        showPage(url, false);
    }

    @Override
    public void onVerticalScrollChanged(int scrollY, int oldScrollY) {
        if (onArticleListener != null) {
            onArticleListener.onVerticalScrollChanged(scrollY, oldScrollY);
        }
    }

    /**
     * When wasPlaying is true, every player is stopped through Utils before the listener is told;
     * with no listener nothing happens at all.
     */
    @Override
    public void onTextToSpeechClicked(@NonNull TextToSpeechModel textToSpeech, boolean wasPlaying) {
        if (onArticleListener != null) {
            if (wasPlaying) {

                // call stop action
                Utils.stopAllPlayers(getContext());
            }

            onArticleListener.onTextToSpeechButtonClicked(textToSpeech, wasPlaying);
        }
    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean isVisible) {
        if (onArticleListener != null) {
            onArticleListener.onTextToSpeechVisibilityChanged(isVisible);
        }
    }

    @Override
    public void onAudioFromVideoVisibilityChanged(boolean isVisible) {
        if (onArticleListener != null) {
            onArticleListener.onAudioFromVideoVisibilityChanged(isVisible);
        }
    }

    /**
     * Stops other audio-from-video streams, marks this button as playing, stops all players, then
     * copies the article title and its live-blog flag into the video block before forwarding. It
     * dereferences articleModel, so it relies on renderContent having run, which holds once the
     * container shows listen buttons.
     */
    @Override
    public void onAudioFromVideoClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel videoBlockModel) {
        if (onArticleListener != null) {
            if (articleContainer != null) {
                articleContainer.getAudioFromVideoManager().stopAllAudio();
            }

            listenButton.showPlaying();

            // call stop action
            Utils.stopAllPlayers(getContext());

            TitleModel titleModel = articleModel.getTitle();
            if (titleModel != null) {
                videoBlockModel.setAudioStreamTitle(titleModel.getTitle());
                videoBlockModel.setAudioStreamLive(titleModel.isLiveBlog());
            }

            onArticleListener.onAudioFromVideoButtonClicked(listenButton, videoBlockModel);
        }
    }

    /**
     * Does nothing until renderContent has given ShareIntentCreator a model, or while the fragment
     * is detached.
     */
    public void onShareAction() {
        if (shareIntentCreator != null && shareIntentCreator.getShareModel() != null && onArticleListener != null) {
            onArticleListener.onShareClicked(shareIntentCreator.getShareModel());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ArticleComponent component = DaggerArticleComponent.builder()
                        .articleModule(
                                        new ArticleModule(getActivity(),
                                                        getArticleConfiguration(),
                                                        this,
                                                        getArea(),
                                                        getKeyword()))
                        .articleUseCaseModule(new ArticleUseCaseModule(getArticleConfiguration()))
                        .build();

        component.inject(this);

        // The layout must contain the four ids below with matching view types, or the casts or the
        // init call fail.
        fragmentContainer = (ViewGroup) inflater.inflate(R.layout.fragment_article, container, false);

        progressBar = (ProgressBar) fragmentContainer.findViewById(R.id.article_progress);
        errorView = (ErrorView) fragmentContainer.findViewById(R.id.article_error);
        adultView = (AdultView) fragmentContainer.findViewById(R.id.article_adult);
        articleContainer = (ArticleContainer) fragmentContainer.findViewById(R.id.article_container);
        
        articleContainer.init(component, articleConfiguration.getViewOrderProvider());

        initializeRetryButton();
        initializeAdultButton();

        // Recommendations are fetched only if the page is already visible when the view is
        // created; nothing else in this class triggers the fetch.
        fetchRecommendedList();

        return fragmentContainer;
    }

    /**
     * The presenter gets its view, area, last ad slot name, initial visibility and login state
     * before load starts, so loading uses the current settings. Container state is restored
     * afterwards from savedInstanceState.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        articlePresenter.setView(this);
        articlePresenter.setArea(getArea());
        articlePresenter.setLastSlotName(articleConfiguration.getAdvertisement().getLastSlotName());
        articlePresenter.onViewCreated(isVisibleToUser);
        articlePresenter.setIsLogged(getIsLogged());
        load();

        if (articleContainer != null) {
            articleContainer.restoreState(savedInstanceState);
        }
    }

    /**
     * The host context must implement OnArticleListener; otherwise attaching fails with a
     * ClassCastException whose message names the activity class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            onArticleListener = (OnArticleListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnArticleFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment instance survives configuration changes, so onCreate runs once per instance
        // and the ShareIntentCreator and its share model outlive view recreation.
        setRetainInstance(true);

        shareIntentCreator = new ShareIntentCreator();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (articleContainer != null) {
            articleContainer.saveState(outState);
        }
    }

    /**
     * Child views are removed before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {

        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
        }

        super.onDestroyView();
    }

    /**
     * The listener is told to drop the TTS button and audio manager only if renderContent set
     * articleId, which keeps each release paired with a creation. The container's callback is
     * cleared before destroy so no late events reach this fragment, and the paywall executor is
     * released last.
     */
    @Override
    public void onDestroy() {

        if (onArticleListener != null && !TextUtils.isEmpty(articleId)) {
            onArticleListener.onTextToSpeechButtonDestroyed(articleId);
            onArticleListener.onAudioFromVideoManagerDestroyed(articleId);
        }

        articlePresenter.destroy();

        if (articleContainer != null) {
            articleContainer.setOnArticleCallbackListener(null);
            articleContainer.destroy();
            articleContainer = null;
        }

        if (paywallExecutor != null) {
            paywallExecutor.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {

        // The presenter is paused unconditionally; the container is paused only if it is currently
        // running, as tracked by `paused`.
        articlePresenter.pause();

        articleContainerPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (articlePresenter != null) {
            articlePresenter.resume();
        }

        // A resumed but hidden page, such as a neighbouring page in a pager, keeps its container
        // paused until setUserVisibleHint(true) arrives.
        if (isVisibleToUser) {
            articleContainerResume();

            setOnArticleCallbackListener();
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener turns later forwarded events into no-ops instead of calls into a
        // detached activity.
        onArticleListener = null;
        super.onDetach();
    }

    /**
     * This can be called before onCreateView, when the presenter and adultView are still null,
     * hence the checks. Becoming visible resumes the container, reloads on-view ad blocks and
     * registers the callback. Becoming hidden reports onArticleNotVisible if something was
     * rendered and pauses the container, but leaves the callback registered.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        if (articlePresenter != null) {
            articlePresenter.onUserVisibleHintChanged(isVisibleToUser);
        }

        if (adultView != null) {
            adultView.setUserVisibleHint(isVisibleToUser);
        }

        if (isVisibleToUser) {

            articleContainerResume();

            reloadOnViewAdBlocks();

            setOnArticleCallbackListener();

        } else {
            
            if (onArticleListener != null && articleModel != null) {
                onArticleListener.onArticleNotVisible(articleModel);
            }

            articleContainerPause();
        }
    }

    /**
     * Answers false while no listener is attached.
     */
    @Override
    public boolean canCreateNativeArticle(Article article) {
        if (onArticleListener != null) {
            return onArticleListener.canCreateNativeArticle(this, article);
        }
        
        return false;
    }

    @Override
    public void openUrlFromImage(@NonNull String url) {
        if(onArticleListener != null) {
            onArticleListener.onImageClickedTargetUrl(url);
        }
    }

    @Override
    public void onPaywallVisibleToUser(@NonNull String rnrUrl) {
        if(onArticleListener != null) {
            onArticleListener.onPaywallVisibleToUser(rnrUrl);
        }
    }

    @Override
    public void onRelatedClicked(@NonNull RelatedModel relatedModel, int position) {
        if(onArticleListener != null) {
            onArticleListener.onRelatedClicked(articleModel,relatedModel,position);
        }
    }

    @Override
    public void onShowAllCommentsClicked(ArticleModel articleModel) {
        if (onArticleListener != null) {
            onArticleListener.onShowAllCommentsClicked(articleModel);
        }
    }

    @Override
    public void showAudioEnabled() {
        if(articleContainer!=null){
            articleContainer.getTextToSpeechButton().showEnabled();
            onTextToSpeechVisibilityChanged(true);
        }
        
    }

    @Override
    public void showAudioDisabled() {
        if(articleContainer!=null){
            articleContainer.getTextToSpeechButton().showDisabled();
            onTextToSpeechVisibilityChanged(true);
        }
        
    }

    
    @Override
    public void notifyToolbarThatArticleLoadedSuccess() {
    	if(onArticleListener != null){
    		onArticleListener.onNotifyToolbarThatArticleLoadedSuccess(getArticleId());
    	}
    }

    @Override
	public void notifyToolbarThatArticleLoadedError() {
    	if(onArticleListener != null){
    		onArticleListener.onNotifyToolbarThatArticleLoadedError(getArticleId());
    	}
    }

    /**
     * The annotation limits the factor to -3..3; the value is passed to the container unchanged.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
        if (articleContainer != null) {
            articleContainer.setTextSizeFactor(factor);
        }
    }

    @Override
    public void showLogin() {
        if (onArticleListener != null) {
            onArticleListener.onLoginButtonClicked();
        }
    }

    @Override
    public void showMessage(MessageItem messageItem) {
        messageItem.show(getActivity());
    }

    /**
     * Falls back to an empty string when the argument is missing; getKeyword does the same.
     */
    private String getArea() {
        return getArguments().getString(KEY_ADS_AREA, "");
    }

    private String getKeyword() {
        return getArguments().getString(KEY_ADS_KEYWORD, "");
    }

    /**
     * Defaults to false when the key is absent; the result is boxed as Boolean and unboxed in
     * setIsLogged.
     */
    private Boolean getIsLogged(){
        return getArguments().getBoolean(KEY_IS_LOGGED,false);
    }

    /**
     * The container resumes only when it is paused, but onArticleVisible fires on every call once
     * a model exists. For example, onResume followed by setUserVisibleHint(true) on a rendered,
     * visible page reports visibility twice.
     */
    private void articleContainerResume() {
        if (articleContainer != null && paused) {
            paused = false;

            articleContainer.resume();
        }

        if (onArticleListener != null && articleModel != null) {
            onArticleListener.onArticleVisible(articleModel);
        }
    }

    private void articleContainerPause() {
        if (articleContainer != null && !paused) {
            paused = true;

            articleContainer.pause();
        }
    }

    /**
     * The id comes from the arguments, so a retry reloads the same article even if rendering never
     * succeeded.
     */
    private void load() {
        articlePresenter.load(getArticleId(), getDateLastModified());
    }
    
	@Override
	public void onSocialShareEvent(ItemShareMessage itemShareMessage) {
		itemShareMessage.show(getActivity());
	}

    /**
     * Returns null when the argument is absent or was stored as null.
     */
    private String getDateLastModified() {
        return getArguments().getString(KEY_DATE_LAST_MODIFIED);
    }

    /**
     * The application object must implement ArticleConfigurationProvider, and the fragment must be
     * attached because getActivity is dereferenced; each call creates a new configuration through
     * the provider.
     */
    private ArticleConfiguration getArticleConfiguration() {
        ArticleConfigurationProvider articleConfigurationProvider = (ArticleConfigurationProvider) getActivity().getApplication();
        return articleConfigurationProvider.createArticleConfiguration();
    }

    /**
     * Only this registration connects container events to this fragment; onDestroy removes it
     * again.
     */
    private void setOnArticleCallbackListener() {
        if (articleContainer != null) {
            articleContainer.setOnArticleCallbackListener(this);
        }
    }

    private void fetchRecommendedList() {
        if (isVisibleToUser && getRecommended != null && articleConfiguration != null) {
            getRecommended.fetch();
        }
    }

    private void reloadOnViewAdBlocks() {
        if (articleContainer != null) {
            articleContainer.reloadOnViewAdBlocks();
        }
    }

    /**
     * Confirming the adult gate hides it and asks the presenter to initialise the content.
     */
    private void initializeAdultButton() {
        if (adultView != null) {
            adultView.setConfirmAdultListener(view -> {
                adultView.setVisibility(View.GONE);
                articlePresenter.initContent();
            });
        }
    }

    /**
     * The flag is set before load, so the render that follows a successful retry notifies the
     * listener through runRetryButtonCallback.
     */
    private void initializeRetryButton() {
        if (errorView != null) {
            errorView.setRetryButtonCallback(() -> {
                retryButtonClicked = true;
                load();
            });
        }
    }

    /**
     * The flag is cleared only when a listener received the event; if none was attached, the
     * notice is kept for a later render.
     */
    private void runRetryButtonCallback() {
        if (retryButtonClicked) {
            if (onArticleListener != null) {
                onArticleListener.onRetryButtonClicked();
                retryButtonClicked=false;
            }
        }
    }

    private Tracker getTracker() {
        return articleConfiguration.getAnalytics().getTracker();
    }

    /**
     * Sends the event name, the related item's title and its position as a string.
     */
    private void trackRelatedEvent(@NonNull String name, @NonNull RelatedModel relatedModel, int position) {
        Tracker tracker = getTracker();
        tracker.trackEvent(
                        Event.builder()
                                        .name(name)
                                        .parameter("ARTICLE_TITLE", relatedModel.getTitle())
                                        .parameter("RELATED_POSITION", Integer.toString(position))
                                        .build());
    }

    /**
     * Data used for sharing; onShareRelatedClicked passes a RelatedModel where a ShareModel is
     * expected, so RelatedModel must implement this interface.
     */
    public interface ShareModel {

        String getTitle();

        String getDescription();

        String getUrl();

        String getImage();
    }

    /**
     * Contract the host activity must implement; onAttach casts the context to it, and most
     * callbacks in this class are forwarded to it only while it is attached.
     */
    public interface OnArticleListener {

        void onNotifyToolbarThatArticleLoadedSuccess(String articleId);

        void onNotifyToolbarThatArticleLoadedError(String articleId);

        void onRetryButtonClicked();
        
        void onContentRendered(@NonNull ArticleFragment articleFragment);

        void onImageClicked(@NonNull String imageUrl, @NonNull String mediaId);

        void onGalleryClicked(@NonNull String galleryUrl, @NonNull String url);

        void onPageUrlClicked(@NonNull String url, boolean forceExternal);

        void onPlayerStarted();

        void onPlayerStopped();

        void onPurchaseButtonClicked(@NonNull String url);

        void onLoginButtonClicked();

        void onExtraButtonClicked();

        void onShareRelatedClicked(@NonNull ShareModel relatedModel);

        void onShareClicked(@NonNull ShareModel shareModel);

        void onVerticalScrollChanged(int scrollY, int oldScrollY);

        void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeech, boolean wasPlaying);

        void onTextToSpeechVisibilityChanged(boolean isVisible);

        void onAudioFromVideoVisibilityChanged(boolean isVisible);

        void onAudioFromVideoButtonClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel videoBlockModel);

        void onArticleVisible(@NonNull ArticleModel articleModel);
        
        void onArticleNotVisible(@NonNull ArticleModel articleModel);

        boolean canCreateNativeArticle(ArticleFragment articleFragment,Article article);

        /**
         * Paired with onTextToSpeechButtonDestroyed by article id: creation is reported from
         * renderContent and destruction from onDestroy.
         */
        void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton textToSpeechButton);

        void onTextToSpeechButtonDestroyed(@NonNull String articleId);

        /**
         * Paired with onAudioFromVideoManagerDestroyed by the same article id and at the same
         * points in the lifecycle.
         */
        void onAudioFromVideoManagerCreated(@NonNull String articleId, @NonNull AudioFromVideoManager audioFromVideoManager);

        void onAudioFromVideoManagerDestroyed(@NonNull String articleId);

        void onShowAllCommentsClicked(ArticleModel articleModel);

        void onImageClickedTargetUrl(@NonNull String url);

        void onPaywallVisibleToUser(@NonNull String rnrUrl);

        /**
         * articleModel may be null if a related item is clicked before renderContent has stored a
         * model.
         */
        void onRelatedClicked(@Nullable ArticleModel articleModel, @NonNull RelatedModel relatedModel,int position);
    }

}
