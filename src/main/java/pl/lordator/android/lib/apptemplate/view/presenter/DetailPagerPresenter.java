/*
 * Feeds a pager of article details, loading pages of sneak peek items through GetSneakPeekList and
 * mapping them to DetailModel entries. On initialize it either fetches pages from a query, shows a
 * supplied list, or shows just the initial detail. Each fetch records an insertMode that the
 * shared SneakPeekListSubscriber reads when results arrive, and isLoadingData keeps to one fetch
 * at a time. As the user pages, onDetailSelected loads the next page near the end or the previous
 * page near the start. prevQuery and nextQuery advance with each response.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;

public class DetailPagerPresenter extends BasePresenter<DetailPagerView, DetailModel> {

    /**
     * Distance from either end of the pager at which the next or previous page is loaded.
     */
    public static final int DETAILS_REMAINING_TO_START_LOAD_NEXT = 5;

    @Inject
    public AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;
    @Inject
    public Context context;

    @NonNull
    public final GetSneakPeekList getSneakPeekList;
    @NonNull
    public final DetailsModelMapper detailsModelMapper;
    public AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter articleFilter;

    @NonNull
    public final List<DetailModel> allDetails;

    public DetailModel initialDetail;
    public int currentPosition;
    public boolean isLoadingData;

    @Nullable
    public NextQuery nextQuery;
    @Nullable
    public NextQuery prevQuery;

    /**
     * Mode of the fetch in flight. It is read by the subscriber, so it is overwritten by each new
     * fetch.
     */
    public int insertMode;

    /**
     * Used to tell whether a completed subscriber still belongs to the latest fetch.
     */
    @Nullable
    private SneakPeekListSubscriber currentSubscriber;

    @Inject
    public DetailPagerPresenter(@NonNull GetSneakPeekList getSneakPeekList,
                                @NonNull final DetailsModelMapper detailsModelMapper) {
        this.getSneakPeekList = getSneakPeekList;
        this.detailsModelMapper = detailsModelMapper;
        this.allDetails = new ArrayList<>();
    }

    private void addInitialDetail() {
        // The lone initial detail is added only while the pager is still at its first position.
        if (mView != null && initialDetail != null && currentPosition == 0) {
            mView.addDetail(initialDetail);
        }
    }

    private boolean canInsertDetails(@NonNull final List<DetailModel> detailModelList) {
        // A list can be shown only if it holds the initial detail, so there is a position to
        // select.
        return !detailModelList.isEmpty() && detailModelList.contains(initialDetail);
    }

    private void fetchDetails(@Nullable final NextQuery nextQuery, @InsertMode int insertMode) {
        // A second request is ignored while one is running. Its mode would otherwise overwrite
        // insertMode for the pending response.
        if (isLoadingData || nextQuery == null) {
            return;
        }
        isLoadingData = true;
        this.insertMode = insertMode;
        currentSubscriber = new SneakPeekListSubscriber();
        getSneakPeekList.execute(currentSubscriber, nextQuery, false);
    }

    public void initialize(final DetailsModel detailsModel) {
        initialDetail = detailsModel.getCurrentDetail();
        articleFilter = articleFilterFactory.createArticleFilter();
        final List<DetailModel> allDetailsExtra = detailsModel.getAllDetails();
        final QueryModel query = detailsModel.getQuery();

        // A query needs only non-null parts here. Later paging also rejects empty strings through
        // isQueryValid.
        if (query != null && query.getMethod() != null && query.getQuery() != null) {
            fetchDetails(query.createNextQuery(), InsertMode.INITIALIZE);
        } else if (allDetailsExtra != null && canInsertDetails(allDetailsExtra)) {
            insertDetails(allDetailsExtra);
        } else {
            addInitialDetail();
        }
    }

    private void insertDetails(@NonNull final List<DetailModel> listDetail) {
        // Selects the last occurrence of the initial detail. For example, in a list of 8 where it
        // sits at index 6, position 6 is selected.
        insertDetails(listDetail.lastIndexOf(initialDetail), listDetail);
    }

    private void insertDetails(final int startInsertPosition, @NonNull final List<DetailModel> listDetail) {
        if (mView != null) {
            mView.addDetails(listDetail, InsertMode.BEFORE);
            mView.selectDetail(startInsertPosition);
        }
    }

    private boolean isQueryValid(@Nullable final NextQuery query) {
        return query != null && !TextUtils.isEmpty(query.getMethod()) && !TextUtils.isEmpty(query.getQuery());
    }

    public void onDetailSelected(final int position, final int nextPageLoadingOffset) {
        currentPosition = position;

        // Loading forward takes priority. The previous page is fetched only when no next fetch is
        // due.
        if (isQueryValid(nextQuery) && canFetchNext(position, nextPageLoadingOffset)) {
            fetchDetails(nextQuery, InsertMode.AFTER);
        } else if (isQueryValid(prevQuery) && canFetchPrev(position)) {
            fetchDetails(prevQuery, InsertMode.BEFORE);
        }
    }

    private boolean canFetchNext(final int position, final int nextPageLoadingOffset) {
        // For example, with an offset of 20, positions 15 and above trigger the next page.
        return position >= (nextPageLoadingOffset - DETAILS_REMAINING_TO_START_LOAD_NEXT);
    }

    private boolean canFetchPrev(final int position) {
        // For example, positions 0 to 5 trigger loading the previous page.
        return position <= DETAILS_REMAINING_TO_START_LOAD_NEXT;
    }

    @IntDef({InsertMode.INITIALIZE, InsertMode.BEFORE, InsertMode.AFTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InsertMode {
        int INITIALIZE = 0;
        int BEFORE = 1;
        int AFTER = 2;
    }

    public class SneakPeekListSubscriber extends DefaultSubscriber<SneakPeekList> {

        public SneakPeekListSubscriber() {
            // Hands the subscriber to the base presenter's releaseOnDestroy.
            releaseOnDestroy(this);
        }

        @Override
        public void onCompleted() {
            // An older subscriber finishing must not clear the flag set by a newer fetch.
            if (currentSubscriber == this) {
                isLoadingData = false;
            }
        }

        @Override
        public void onError(final Throwable error) {
            // On failure the pager falls back to the initial detail, which is added only at
            // position 0.
            isLoadingData = false;
            addInitialDetail();
        }

        @Override
        public void onNext(final SneakPeekList listSneakPeekModels) {
            isLoadingData = false;
            updatePrevAndNextQuery(listSneakPeekModels);
            List<DetailModel> listDetails = mapDetails(listSneakPeekModels);
            updateDetails(listDetails);
        }

        private void updatePrevAndNextQuery(final SneakPeekList listSneakPeekModels) {
            // Paging forward keeps the existing backward cursor. Any other mode takes the
            // response's prevQuery.
            if (prevQuery == null || insertMode != InsertMode.AFTER) {
                prevQuery = listSneakPeekModels.getPrevQuery();
            }
            // During the initial chain the first response's nextQuery is kept, while later
            // prev-page responses leave it alone.
            if (nextQuery == null || insertMode == InsertMode.AFTER) {
                nextQuery = listSneakPeekModels.getNextQuery();
            }
        }

        private void updateDetails(@NonNull final List<DetailModel> listDetails) {
            if (insertMode == InsertMode.INITIALIZE) {
                // Each initial page is prepended, because the chain walks backwards through
                // prevQuery.
                allDetails.addAll(0, listDetails);
            }

            // While earlier pages remain, the chain keeps fetching them in INITIALIZE mode and
            // shows nothing until the last one arrives.
            if (insertMode == InsertMode.INITIALIZE && isQueryValid(prevQuery)) {
                fetchDetails(prevQuery, InsertMode.INITIALIZE);
            } else if (insertMode == InsertMode.INITIALIZE && canInsertDetails(allDetails)) {
                insertDetails(allDetails);
            } else if (insertMode == InsertMode.BEFORE) {
                // Keeps the user on the same item after prepending. For example, at position 2
                // with 10 new details, position 12 is selected.
                insertDetails(currentPosition + listDetails.size(), listDetails);
            } else if (insertMode == InsertMode.AFTER) {
                if (mView != null) {
                    mView.addDetails(listDetails, InsertMode.AFTER);
                }
            } else {
                // Reached when the initial chain ends without the initial detail among the loaded
                // details.
                addInitialDetail();
            }
        }

        // Maps the sneak peek items to articles, keeps the allowed ones, maps them to details
        // and collects the details that have a url or uuids.
        @NonNull
        private List<DetailModel> mapDetails(final SneakPeekList listSneakPeekModels) {
            Stream<BaseSneakPeekModel> stream = Stream.of(
                    SneakPeekListModelFactory.buildSneakPeakList(GetOnetLabels.onetLabels(context), listSneakPeekModels));
            Function<BaseSneakPeekModel, SelectedArticle> toArticle = SelectedArticle::fromModel;
            Predicate<SelectedArticle> allowedArticle = articleFilter::filter;
            Function<SelectedArticle, DetailModel> toDetail = detailsModelMapper::mapDetail;
            Predicate<DetailModel> notEmptyDetail = this::isNotEmpty;
            return stream
                    .map(toArticle)
                    .filter(allowedArticle)
                    .map(toDetail)
                    .filter(notEmptyDetail)
                    .collect(Collectors.toList());
        }

        private boolean isNotEmpty(@Nullable final DetailModel detailModel) {
            // A detail is kept if it has a non-empty url, or both a non-empty article uuid and a
            // non-empty service uuid.
            return detailModel != null && (hasUrl(detailModel) || hasUuid(detailModel));
        }

        private boolean hasUrl(@NonNull final DetailModel detailModel) {
            return !TextUtils.isEmpty(detailModel.getUrl());
        }

        private boolean hasUuid(@NonNull final DetailModel detailModel) {
            return !TextUtils.isEmpty(detailModel.getArticleUuid())
                    && !TextUtils.isEmpty(detailModel.getServiceUuid());
        }
    }
}
