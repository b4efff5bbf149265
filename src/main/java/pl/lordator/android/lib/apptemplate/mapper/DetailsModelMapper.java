/*
 * Turns navigation selections into DetailsModel values. A finite list keeps every usable
 * SelectedArticle plus the current one. A rolling list carries a NextQuery in place of a list. A
 * RelatedModel yields only a current detail, whose two uuids are taken from its id by
 * UuidExtractor. Filtering applies only to the list, never to the current selection.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public class DetailsModelMapper {

  @Inject
  public DetailsModelMapper() {
  }

  /**
   * A null list becomes an empty list, and null entries or unusable ones are dropped. For example,
   * [{article "a", service ""}, null, {url "x"}] leaves only the url entry.
   */
  @NonNull
  private List<SelectedArticle> filterEmpty(@Nullable List<SelectedArticle> selectedArticles) {
    if (selectedArticles != null) {
      return Stream.of(selectedArticles)
          .filter(this::isNotEmpty)
          .collect(Collectors.toList());
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Both uuids must be non-empty, and TextUtils.isEmpty treats null and "" the same. An entry with
   * only an article uuid therefore fails this check.
   */
  private boolean isArticle(@NonNull SelectedArticle selectedArticle) {
    return !TextUtils.isEmpty(selectedArticle.getArticleUuid()) &&
        !TextUtils.isEmpty(selectedArticle.getServiceUuid());
  }

  private boolean isNotEmpty(SelectedArticle selectedArticle) {
    return selectedArticle != null && (isArticle(selectedArticle) || isWebView(selectedArticle));
  }

  private boolean isWebView(@NonNull SelectedArticle selectedArticle) {
    return !TextUtils.isEmpty(selectedArticle.getUrl());
  }

  /**
   * Keeps the order of the surviving entries, so list positions follow the input minus the removed
   * ones.
   */
  @NonNull
  private List<DetailModel> mapDetails(@Nullable List<SelectedArticle> selectedArticles) {
    return Stream.of(filterEmpty(selectedArticles))
        .map(this::mapDetail)
        .collect(Collectors.toList());
  }

  /**
   * Copies the four fields as they are, without checks, so an empty current selection still
   * produces a DetailModel.
   */
  @NonNull
  public DetailModel mapDetail(@NonNull SelectedArticle selectedArticle) {
    return DetailModel.builder()
        .articleUuid(selectedArticle.getArticleUuid())
        .serviceUuid(selectedArticle.getServiceUuid())
        .url(selectedArticle.getUrl())
        .dateLastModified(selectedArticle.getDateLastModified())
        .build();
  }

  /**
   * The current selection is not filtered and need not appear in allDetails. The query is left
   * unset.
   */
  @NonNull
  public DetailsModel mapFiniteList(@Nullable List<SelectedArticle> selectedArticles,
      @NonNull SelectedArticle currentSelectedArticle) {
    return DetailsModel.builder()
        .allDetails(mapDetails(selectedArticles))
        .currentDetail(mapDetail(currentSelectedArticle))
        .build();
  }

  /**
   * Returns null for a null query, so a rolling list may end up with no next query.
   */
  @Nullable
  public QueryModel mapNextQuery(@Nullable NextQuery nextQuery) {
    return nextQuery != null ? QueryModel.builder()
        .method(nextQuery.getMethod())
        .query(nextQuery.getQuery())
        .build() : null;
  }

  /**
   * Sets no allDetails; the list takes whatever default DetailsModel's builder gives it.
   */
  @NonNull
  public DetailsModel mapRollingList(@Nullable NextQuery nextQuery,
      @NonNull SelectedArticle currentSelectedArticle) {
    return DetailsModel.builder()
        .query(mapNextQuery(nextQuery))
        .currentDetail(mapDetail(currentSelectedArticle))
        .build();
  }

  @NonNull
  public DetailsModel mapDetail(@NonNull RelatedModel selectedArticle) {
    // The related item has a single id, from which UuidExtractor derives both the article and the
    // service uuid. The url and modification date are copied straight across.
    UuidExtractor uuidExtractor = new UuidExtractor(selectedArticle.getId());
    return DetailsModel.builder()
        .currentDetail(DetailModel.builder()
            .articleUuid(uuidExtractor.getArticleUuid())
            .serviceUuid(uuidExtractor.getServiceUuid())
            .url(selectedArticle.getUrl())
            .dateLastModified(selectedArticle.getDateModified())
            .build())
        .build();
  }
}
