/*
 * Vertical section holding related-article rows and native ad slots. renderPlaceholders creates
 * one child per entry of the positions list: an entry of 3 adds a NativeAdItemView, and any other
 * value adds a RelatedItemView that uses the entry as its layout type. Each kind is also kept in
 * its own list. render then fills the related rows in creation order. renderAds either builds a
 * NativeAdModel for each ad view, numbered 1, 2 and so on, or hides every ad view when the
 * configuration or article data is missing or banners are turned off. The callback has to be set
 * before renderPlaceholders, because rows copy it when they are created.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class RelatedSectionView extends LinearLayout {

  @Nullable public RelatedCallback relatedCallback;
  /**
   * Holds rows in creation order without ads, so an index here can differ from the child index and
   * from positionInParent.
   */
  @NonNull public List<RelatedItemView> relatedItemViewList = new ArrayList<>();
  @NonNull public List<NativeAdItemView> nativeAdItemViewList = new ArrayList<>();

  public RelatedSectionView(Context context) {
    this(context, null);
  }

  public RelatedSectionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RelatedSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    inflate(context, R.layout.view_related, this);
  }

  /**
   * Appends children on each call; calling it twice adds a second set.
   */
  public void renderPlaceholders(@NonNull final List<Integer> positions) {
    for (int i = 0; i < positions.size(); i++) {
      final int position =  positions.get(i);
      if (position == 3) {
        final NativeAdItemView nativeAdItemView = new NativeAdItemView(getContext());
        nativeAdItemView.initialize();
        nativeAdItemViewList.add(nativeAdItemView);
        addView(nativeAdItemView);
      } else {
        final RelatedItemView relatedItemView = new RelatedItemView(getContext());
        relatedItemView.setRelatedCallback(relatedCallback);
        // The row position counts ad slots too: for positions [0, 3, 1], the rows get 0 and 2 and
        // the ad takes index 1.
        relatedItemView.setPositionInParent(i);
        // The position value doubles as the layout type passed to RelatedItemView.
        relatedItemView.initialize(position);
        relatedItemViewList.add(relatedItemView);
        addView(relatedItemView);
      }
    }
  }

  public void render(@NonNull List<RelatedModel> relatedModels) {
    // Models are matched to rows by order in relatedItemViewList, so with 3 rows and 2 models the
    // third row is hidden.
    for (int position = 0; position < relatedItemViewList.size(); position++) {
      final RelatedItemView relatedItemView = relatedItemViewList.get(position);
      if (existRelated(position, relatedModels)) {
        relatedItemView.render(relatedModels.get(position));
      } else {
        relatedItemView.setVisibility(GONE);
      }
    }
  }

  public void renderAds(@Nullable final ArticleConfiguration.Advertisement configuration, @Nullable final ArticleModel articleModel) {
    // Any missing input, or banners turned off, hides all ad views and builds no models.
    if (configuration == null || articleModel == null ||
        articleModel.getAdvertisement() == null || !articleModel.isBannerVisibility()) {
      hideAds();
      return;
    }
    final AdvertisementModel advertisementModel = articleModel.getAdvertisement();
    // Ad positions start at 1 and count only ad views, not related rows.
    int position = 1;
    for (final NativeAdItemView nativeAdItemView : nativeAdItemViewList) {
      // Mutates the shared AdvertisementModel, setting the same slot before each ad model is
      // built.
      advertisementModel.setSlot("nativestd");
      final NativeAdModel nativeAdModel = NativeAdModel.builder()
          .structure("detal")
          .position(position)
          .dfpArea(advertisementModel.getDfpArea())
          .uuid(advertisementModel.getUuid())
          .keywords(advertisementModel.getKeywords())
          .dfpRequestDecorator(configuration.getDfpRequestDecorator())
          .unitId(new AdUnitIdCreator(advertisementModel, configuration).create())
          .personalizedAdsEnabled(configuration.isPersonalizedAdsEnabled())
          .contentUrl(advertisementModel.getContentUrl())
          .adFormatId(configuration.getFormatId())
          .appVersion(configuration.getAppVersion())
          .adult(advertisementModel.isAdult())
          .logged(advertisementModel.isLogged())
          .isArticle(true)
          .build();
      nativeAdItemView.render(nativeAdModel);
      position++;
    }
  }

  private void hideAds() {
    for (final NativeAdItemView nativeAdItemView : nativeAdItemViewList) {
      nativeAdItemView.setVisibility(GONE);
    }
  }

  private boolean existRelated(int pos, List<RelatedModel> relatedModels) {
    // True when the list has an element at pos; for example, 2 models cover positions 0 and 1.
    return relatedModels.size() > pos;
  }

  public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
    this.relatedCallback = relatedCallback;
  }

  public void destroy() {
    Stream stream = Stream.ofNullable(nativeAdItemViewList);
    while (stream.iterator().hasNext()) {
      ((NativeAdItemView) stream.iterator().next()).destroy();
    }
  }
}
