/*
 * Fills the injected fields of an ArticleContainer. It holds one Provider for each of the eleven
 * fields, and injectMembers takes a value from each provider and writes it straight into the
 * public field on the target. The static inject methods do the individual assignments and can also
 * be called one at a time. The renderer fields must be filled before
 * ArticleContainer.initializeViews calls their setters.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

/**
 * Bound to a single target type; it keeps no state apart from the providers given at construction.
 */
public final class ArticleContainer_MembersInjector implements MembersInjector<ArticleContainer> {
  public final Provider<HeaderViewRenderer> headerViewRendererProvider;

  public final Provider<BlockViewRenderer> blockViewRendererProvider;

  public final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  public final Provider<TextToSpeechRenderer> textToSpeechRendererProvider;

  public final Provider<SocialBarRenderer> socialBarRendererProvider;

  public final Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider;

  public final Provider<AdvertisementRenderer> advertisementRendererProvider;

  public final Provider<CommentSectionViewRenderer> commentSectionViewRendererProvider;

  public final Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider;

  public final Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider;

  public final Provider<MetaRendererFactory> metaRendererFactoryProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers runs.
   */
  public ArticleContainer_MembersInjector(
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentSectionViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider) {
    this.headerViewRendererProvider = headerViewRendererProvider;
    this.blockViewRendererProvider = blockViewRendererProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.textToSpeechRendererProvider = textToSpeechRendererProvider;
    this.socialBarRendererProvider = socialBarRendererProvider;
    this.sponsoringBannerRendererProvider = sponsoringBannerRendererProvider;
    this.advertisementRendererProvider = advertisementRendererProvider;
    this.commentSectionViewRendererProvider = commentSectionViewRendererProvider;
    this.relatedSectionViewRendererProvider = relatedSectionViewRendererProvider;
    this.recommendedSectionViewRendererProvider = recommendedSectionViewRendererProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
  }

  /**
   * A static factory with the same argument order as the constructor; it returns the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<ArticleContainer> create(
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentSectionViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider) {
    return new ArticleContainer_MembersInjector(
        headerViewRendererProvider,
        blockViewRendererProvider,
        videoBlocksRendererProvider,
        textToSpeechRendererProvider,
        socialBarRendererProvider,
        sponsoringBannerRendererProvider,
        advertisementRendererProvider,
        commentSectionViewRendererProvider,
        relatedSectionViewRendererProvider,
        recommendedSectionViewRendererProvider,
        metaRendererFactoryProvider);
  }

  /**
   * Calls get() on each provider once per injection, header first and meta factory last. Whether
   * two containers share a renderer depends on what each provider returns. If a provider throws,
   * fields assigned earlier keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(ArticleContainer instance) {
    injectHeaderViewRenderer(instance, headerViewRendererProvider.get());
    injectBlockViewRenderer(instance, blockViewRendererProvider.get());
    injectVideoBlocksRenderer(instance, videoBlocksRendererProvider.get());
    injectTextToSpeechRenderer(instance, textToSpeechRendererProvider.get());
    injectSocialBarRenderer(instance, socialBarRendererProvider.get());
    injectSponsoringBannerRenderer(instance, sponsoringBannerRendererProvider.get());
    injectAdvertisementRenderer(instance, advertisementRendererProvider.get());
    injectCommentSectionViewRenderer(instance, commentSectionViewRendererProvider.get());
    injectRelatedSectionViewRenderer(instance, relatedSectionViewRendererProvider.get());
    injectRecommendedSectionViewRenderer(instance, recommendedSectionViewRendererProvider.get());
    injectMetaRendererFactory(instance, metaRendererFactoryProvider.get());
  }

  /**
   * Writes directly to the public field, which is why ArticleContainer exposes its injected
   * members as public.
   */
  public static void injectHeaderViewRenderer(ArticleContainer instance,
      HeaderViewRenderer headerViewRenderer) {
    instance.headerViewRenderer = headerViewRenderer;
  }

  public static void injectBlockViewRenderer(ArticleContainer instance,
      BlockViewRenderer blockViewRenderer) {
    instance.blockViewRenderer = blockViewRenderer;
  }

  /**
   * Assigns the video renderer; ArticleContainer also hands out this same object as its
   * AudioFromVideoManager.
   */
  public static void injectVideoBlocksRenderer(ArticleContainer instance,
      VideoBlocksRenderer videoBlocksRenderer) {
    instance.videoBlocksRenderer = videoBlocksRenderer;
  }

  public static void injectTextToSpeechRenderer(ArticleContainer instance,
      TextToSpeechRenderer textToSpeechRenderer) {
    instance.textToSpeechRenderer = textToSpeechRenderer;
  }

  public static void injectSocialBarRenderer(ArticleContainer instance,
      SocialBarRenderer socialBarRenderer) {
    instance.socialBarRenderer = socialBarRenderer;
  }

  public static void injectSponsoringBannerRenderer(ArticleContainer instance,
      SponsoringBannerRenderer sponsoringBannerRenderer) {
    instance.sponsoringBannerRenderer = sponsoringBannerRenderer;
  }

  /**
   * Assigns the advertisement renderer. The container needs it for rendering and, through its
   * scroll listener, for scroll offsets.
   */
  public static void injectAdvertisementRenderer(ArticleContainer instance,
      AdvertisementRenderer advertisementRenderer) {
    instance.advertisementRenderer = advertisementRenderer;
  }

  public static void injectCommentSectionViewRenderer(ArticleContainer instance,
      CommentSectionViewRenderer commentSectionViewRenderer) {
    instance.commentSectionViewRenderer = commentSectionViewRenderer;
  }

  public static void injectRelatedSectionViewRenderer(ArticleContainer instance,
      RelatedSectionViewRenderer relatedSectionViewRenderer) {
    instance.relatedSectionViewRenderer = relatedSectionViewRenderer;
  }

  public static void injectRecommendedSectionViewRenderer(ArticleContainer instance,
      RecommendedSectionViewRenderer recommendedSectionViewRenderer) {
    instance.recommendedSectionViewRenderer = recommendedSectionViewRenderer;
  }

  /**
   * Assigns the factory that ArticleContainer.renderMeta asks for a new meta renderer on every
   * render.
   */
  public static void injectMetaRendererFactory(ArticleContainer instance,
      MetaRendererFactory metaRendererFactory) {
    instance.metaRendererFactory = metaRendererFactory;
  }
}
