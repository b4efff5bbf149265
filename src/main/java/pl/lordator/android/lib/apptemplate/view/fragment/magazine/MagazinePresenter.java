/*
 * Loads a magazine through FetchController and turns its categories into one flat list of
 * sneak-peek models for a SneakPeekListView. fetch chains createListObservable, image URL mapping
 * and area tagging, then runs the chain with a MagazineSubscriber. createListObservable applies
 * these steps in order: flatten with headers, teaser, skip if unchanged, lifestyle display types,
 * subcategories, Dradavex items, ads and sponsoring banner, then drop untitled headers. Callers
 * should set query, area, keyword and subcategories before resume or refresh, because fetch and
 * its steps read them when they run. The subscriber writes previousDataList and oldSneakPeekList,
 * which later fetches and openDetail read.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.Unchecked;
import pl.lordator.android.lib.apptemplate.internal.dradavex.DradavexListInjector;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewImageUrlProviderController;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.privacy.internal.ConsentData;

import rx.Observable;

public class MagazinePresenter extends SneakPeekListPresenter {
    /**
     * mapAds runs after mapSubcategories, so the sponsoring banner takes index 1 and pushes
     * whatever is there, such as the subcategories row, down by one.
     */
    public static final int SUBCATEGORIES_POSITION_ON_LIST = 1;
    public static final int SPONSORING_BANNER_POSITION_ON_LIST = 1;
    /**
     * When true, resume skips its fetch; each subscriber callback sets it back to false while a
     * view is attached.
     */
    public boolean isLoadingData = false;
    public String keyword;
    public String area;
    @Nullable
    public List<BaseSneakPeekModel> oldSneakPeekList;
    @NonNull
    public final FetchController fetchController;
    @NonNull
    public final ImageUrlProvider imageUrlProvider;
    @NonNull
    public final ObservableUseCase observableUseCase;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
    @NonNull
    public final AppTemplateViewConfiguration.ListConfiguration listConfiguration;
    @NonNull
    public final PrivacyWrapper privacyWrapper;
    @NonNull
    public final AdvertisementListProvider.AdvertisementListDecorator advertisementListDecorator;
    @NonNull
    public final DradavexListInjector dradavexListInjector;
    public NextQuery query;
    /**
     * The subscriber of the newest fetch; fetch swaps it out each time it runs.
     */
    public MagazineSubscriber magazineSubscriber;
    @Nullable
    public ImageUrlController imageUrlController;
    @Nullable
    public SubcategoriesModel subcategories;
    /**
     * A copy of the last emitted list. createListObservable drops a new list that
     * MagazineComparator finds the same as this one.
     */
    public List<BaseSneakPeekModel> previousDataList;

    /**
     * Set by field injection, so it is only available after injection; parseCategory calls it for
     * every entry.
     */
    @Inject
    public PaidContentListItemDecorator paidContentListItemDecorator;

    @Inject
    public MagazinePresenter(@NonNull FetchController fetchController, @NonNull ImageUrlProvider imageUrlProvider, @NonNull ObservableUseCase observableUseCase, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner, @NonNull AppTemplateViewConfiguration.ListConfiguration listConfiguration, @NonNull PrivacyWrapper privacyWrapper, @NonNull @Named("advertisementMagazineProvider") AdvertisementListProvider advertisementProvider, @NonNull DradavexConfiguration dradavexConfiguration) {
        this.fetchController = fetchController;
        this.imageUrlProvider = imageUrlProvider;
        this.observableUseCase = observableUseCase;
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.listConfiguration = listConfiguration;
        this.privacyWrapper = privacyWrapper;
        // The decorator is taken once here and reused on every fetch; mapAds resets its keyword
        // and area before each use.
        this.advertisementListDecorator = advertisementProvider.provide();
        this.dradavexListInjector = new DradavexListInjector(dradavexConfiguration.getListConfiguration("magazine"));
    }

    @SuppressWarnings("unchecked")
    private void fetch(boolean fromApi) {
        // Casts the fetch result to a Magazine stream; fromApi is both passed to the controller
        // and used as the subscriber's refresh flag.
        Observable<Magazine> magazineObservable = Unchecked.cast(Magazine.class, fetchController.fetchMagazine(query, fromApi));

        // Image URLs are rewritten and the area is set on the list that is already built and
        // decorated. When the unchanged-list filter drops a result, no list arrives and the
        // subscriber only gets onCompleted.
        Observable<List<BaseSneakPeekModel>> sneakPeekObservable = magazineObservable.flatMap(this::createListObservable).map(this::mapImageUrls).doOnNext(this::addAreaParam);
        // The previous subscriber is passed to removeReleaseOnPause before the field is replaced,
        // so only the newest subscriber stays registered through this field.
        if (magazineSubscriber != null) {
            removeReleaseOnPause(magazineSubscriber);
        }
        magazineSubscriber = new MagazineSubscriber(fromApi);
        releaseOnPause(magazineSubscriber);
        Observable<List<BaseSneakPeekModel>> sneakPeekListObservable = sneakPeekObservable;
          observableUseCase.execute(magazineSubscriber, sneakPeekListObservable);
    }

    private void addAreaParam(List<BaseSneakPeekModel> models) {
        // Sets the presenter's current area on every model, headers and ads included.
        Stream.of(models).forEach(this::applyArea);
    }

    public void applyArea(BaseSneakPeekModel model) {
        model.setArea(area);
    }

    // The first non-empty category is listed without a header, the following ones each get a header.
    private Observable<List<BaseSneakPeekModel>> createListObservable(Magazine result) {
        // Categories with null or empty entries are dropped before the first one is chosen, so the
        // header-free category is the first one that has entries.
        Observable<Category> categoryObservable = Observable.from(result.getSneakPeek())
                .filter(category -> category.getEntries() != null && !category.getEntries().isEmpty());
          // Example: categories A (2 entries), B (none), C (1 entry) become [a1, a2, header C,
          // c1]. concat keeps A's items ahead of the rest, and toList gathers everything into one
          // list. If the comparator filter drops that list, none of the later steps run.
          return Observable.concat(categoryObservable.take(1).flatMap(this::parseCategory), categoryObservable.skip(1).flatMap(category -> parseCategory(category).startWith(createHeaderModel(category)))).toList()
                .doOnNext(this::setTeaserOnFirstItem)
                .filter(sneakPeekModels -> !MagazineComparator.areModelsTheSame(sneakPeekModels, previousDataList))
                .map(this::mapLifestyles)
                .map(this::mapSubcategories)
                .map(dradavexListInjector::addByConfiguration)
                .map(this::mapAds)
                .map(this::getBaseSneakPeekModelsWithoutEmptyHeaders);
    }

    // HEADER MODEL

    @NonNull
    private HeaderModel createHeaderModel(@Nullable Category category) {
        // Headers are never sticky. A null category leaves the title unset, and
        // getBaseSneakPeekModelsWithoutEmptyHeaders later removes such a header.
        HeaderModel headerModel = new HeaderModel();
        headerModel.setSticky(false);
        if (category != null) {
            headerModel.setTitle(category.getTitle());
            headerModel.setListId(category.getListId());
        }
        return headerModel;
    }

    private List<BaseSneakPeekModel> getBaseSneakPeekModelsWithoutEmptyHeaders(List<BaseSneakPeekModel> models) {
        List<BaseSneakPeekModel> baseSneakPeekModels = new ArrayList<>();
        for (BaseSneakPeekModel model : models) {
            // TextUtils.isEmpty treats a null title as empty. Removal happens only at the end, so
            // mapLifestyles still counts these headers as section breaks.
            if (!(model instanceof HeaderModel && TextUtils.isEmpty(model.getTitle()))) {
                baseSneakPeekModels.add(model);
            }
        }
        return baseSneakPeekModels;
    }

    // IMAGE URL CONTROLLER

    @NonNull
    public List<BaseSneakPeekModel> mapImageUrls(List<BaseSneakPeekModel> models) {
        // Returns a new list in which each model has passed through the cached controller's
        // changeImageUrlToOcdnSize.
        return Stream.of(models)
                .map(getImageUrlController()::changeImageUrlToOcdnSize)
                .collect(Collectors.toList());
    }

    private ImageUrlController getImageUrlController() {
        // The choice is made once. If the context is null on the first call, the plain
        // ImageUrlProviderController is kept even after a context becomes available.
        if (imageUrlController == null) {
            imageUrlController = Optional.ofNullable(getContext())
                    .map(this::createImageUrlController)
                    .orElse(new ImageUrlProviderController(imageUrlProvider));
        }
        return imageUrlController;
    }

    public ImageUrlController createImageUrlController(Context context) {
        return new NewImageUrlProviderController(imageUrlProvider, context);
    }

    // MAP SUBCATEGORIES

    @NonNull
    private List<BaseSneakPeekModel> mapSubcategories(List<BaseSneakPeekModel> sneakPeekModels) {
        // A non-empty list is required because inserting at index 1 into an empty list would
        // throw. For example, [teaser, a] becomes [teaser, subcategories, a].
        if (subcategories != null && subcategories.getSubcategories() != null && !subcategories.getSubcategories().isEmpty() && sneakPeekModels.size() > 0) {
            sneakPeekModels.add(SUBCATEGORIES_POSITION_ON_LIST, subcategories);
        }
        return sneakPeekModels;
    }

    // MAP ADVERTISEMENT

    @NonNull
    private List<BaseSneakPeekModel> mapAds(List<BaseSneakPeekModel> sneakPeekModels) {
        // Keyword and area are set on the shared decorator right before decorate, so each pass
        // uses the presenter's current values.
        advertisementListDecorator.setKeyword(keyword);
        advertisementListDecorator.setArea(getArea());
        advertisementListDecorator.decorate(sneakPeekModels, true);
        ConsentData consentData = privacyWrapper.getConsentData();
        // With one model the banner goes at the end, and with none it is skipped. Consent values
        // are read fresh from privacyWrapper on each pass.
        if (sneakPeekModels.size() > 0 && hasSponsoringBanner(sponsoringBanner)) {
            sneakPeekModels.add(SPONSORING_BANNER_POSITION_ON_LIST, new SponsoringBannerModel(advertisement.getSite(), sponsoringBanner.getArea(), sponsoringBanner.getSlot(), consentData.getAdpConsent(), consentData.getEuConsent(), consentData.getPubConsent()));
        }
        return sneakPeekModels;
    }

    private boolean hasSponsoringBanner(@NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner) {
        // Both area and slot must be non-empty, and null counts as empty.
        return !TextUtils.isEmpty(sponsoringBanner.getArea()) && !TextUtils.isEmpty(sponsoringBanner.getSlot());
    }

    @NonNull
    private List<BaseSneakPeekModel> mapLifestyles(List<BaseSneakPeekModel> sneakPeekModels) {
        // Example with period 3 and the first-item flag on: [t(3), a(1), b(1), c(1), H, d(1),
        // e(1)]. Here c, at counter 3, and d, first after H, switch to type 2. The counter also
        // advances on items it does not change, and a period of 0 turns off periodic mapping. The
        // list's very first item is never changed by the first-item rule, because the flag starts
        // out false.
        final int insertingMagazineModelPeriod = listConfiguration.getMagazineLifestyleMappingPosition();
        boolean isFirstItemMapped = listConfiguration.isMagazineLifestyleItemOnFirstItemInCategory();
        int counter = 0;
        boolean foundFirstItemMap = false;
        for (BaseSneakPeekModel sneakPeekModel : sneakPeekModels) {
            int displayType = sneakPeekModel.getPreferredDisplayType();
            if (sneakPeekModel instanceof HeaderModel) {
                counter = 0;
                foundFirstItemMap = true;
                continue;
            }
            if (displayType == 1 || displayType == -1) {
                if (insertingMagazineModelPeriod != 0 && counter > 0 && counter % insertingMagazineModelPeriod == 0) {
                    sneakPeekModel.setPreferredDisplayType(2);
                } else if (foundFirstItemMap && isFirstItemMapped) {
                    sneakPeekModel.setPreferredDisplayType(2);
                }
            }
            foundFirstItemMap = false;
            counter++;
        }
        return sneakPeekModels;
    }

    @Override
    public void refresh() {
        fetch(true);
    }

    @Override
    public void resume() {
        super.resume();
        if (!isLoadingData) {
            fetch(false);
        }
    }

    @Override
    public void pause() {
        super.pause();
    }

    // NAVIGATION

    @Override
    public void openDetail(@NonNull View view, SneakPeekListNavigation navigation, BaseSneakPeekModel sneakPeekModel) {
        if (oldSneakPeekList != null) {
            List<SelectedArticle> list = Stream.of(oldSneakPeekList).map(SelectedArticle::fromModel).collect(Collectors.toList());
            navigation.openArticle(view, list, SelectedArticle.fromModel(sneakPeekModel));
        }
    }

    @Override
    public void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel sneakPeekModel) {
        if (getContext() != null) {
            LinkShare.startIntent(getContext(), sneakPeekModel.getTitle(), sneakPeekModel.getShare());
        }
    }

    @BaseSneakPeekModel.DisplayType
    private int findDisplayTypeFromCategoryType(@Category.ViewLayoutType int viewLayout) {
        @BaseSneakPeekModel.DisplayType int preferredDisplayType;
        // Layout 2 maps to display type 2, and every other layout maps to 1.
        if (viewLayout == 2) {
            preferredDisplayType = 2;
        } else {
            preferredDisplayType = 1;
        }
        return preferredDisplayType;
    }

    // PRIVATE

    private Observable<BaseSneakPeekModel> parseCategory(@NonNull Category category) {
        // Null entries or a null context give an empty stream, and a null context is also logged.
        // Entries are paid-content decorated before the factory turns them into models. Entries
        // the factory maps to null are dropped, and each remaining model gets its category's
        // display type.
        if (category.getEntries() == null) {
            return Observable.empty();
        } else if (context == null) {
            L.e("context was null, during parsing categories");
            return Observable.empty();
        }
        return Observable.from(category.getEntries())
                .map(sneakPeek -> paidContentListItemDecorator.decorateItem(sneakPeek))
                .map(sneakPeek -> SneakPeekListModelFactory.createSneakPeekModel(GetOnetLabels.onetLabels(context), sneakPeek))
                .filter(model -> model != null)
                .map(model -> {
                    model.setPreferredDisplayType(findDisplayTypeFromCategoryType(category.getViewLayout()));
                    return model;
                });
    }

    private void setTeaserOnFirstItem(@NonNull List<BaseSneakPeekModel> sneakPeekModels) {
        // Marks the first model whose type isn't -1 with type 3. Because the first category has no
        // header, this is its first entry, unless that category produced no models.
        Stream.of(sneakPeekModels)
                .filter(model -> model.getPreferredDisplayType() != -1)
                .findFirst().ifPresent(sneakPeekModel -> sneakPeekModel.setPreferredDisplayType(3));
    }

    // GETTERS

    public String getArea() {
        return area;
    }

    public String getKeyword() {
        return keyword;
    }

    // SETTERS

    public void setArea(String area) {
        this.area = area;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Null, or an empty subcategory list, turns off the subcategories row on later fetches.
     */
    public void setSubcategories(@Nullable SubcategoriesModel subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * fetch reads this field, so it must be set before resume or refresh.
     */
    public void setQuery(NextQuery query) {
        this.query = query;
    }

    @Override
    public void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel sneakPeekModel) {
        navigation.playAudioVideo(sneakPeekModel);
    }

    // SUBSCRIBERS

    public class MagazineSubscriber extends DefaultSubscriber<List<BaseSneakPeekModel>> {

        /**
         * True when the fetch went to the API. onNext then renders the list even if it equals the
         * one already shown.
         */
        public boolean refresh;

        public MagazineSubscriber(boolean refresh) {
            this.refresh = refresh;
            releaseOnPause(this);
        }

        @Override
        public void onCompleted() {
            // Also runs after onNext, and it is the only callback when an unchanged list was
            // filtered out. Callbacks that arrive with no view attached are ignored, and
            // isLoadingData is left as it was.
            if (mView != null) {
                ((SneakPeekListView) mView).hideError();
                ((SneakPeekListView) mView).hideLoadingIndicator();
                isLoadingData = false;
                ((SneakPeekListView) mView).onFinishRefreshing(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (mView != null) {
                ((SneakPeekListView) mView).hideLoadingIndicator();
                isLoadingData = false;
                ((SneakPeekListView) mView).onFinishRefreshing(false);
                ((SneakPeekListView) mView).showError(e);
            }
        }

        @Override
        public void onNext(List<BaseSneakPeekModel> list) {
            if (mView != null) {
                // The copy is stored before the render decision, so even a list that is not
                // rendered becomes the base for the next comparison. The view gets its own copy,
                // while oldSneakPeekList keeps the emitted list. An empty list is never rendered.
                // A cache fetch that equals the list on screen only calls
                // onFinishRefreshing(false).
                previousDataList = new ArrayList<>(list);
                ((SneakPeekListView) mView).hideLoadingIndicator();
                isLoadingData = false;
                if ((refresh || !list.equals(oldSneakPeekList)) && !list.isEmpty()) {
                    ((SneakPeekListView) mView).renderSneakPeekList(new ArrayList<>(list), true);
                    oldSneakPeekList = list;
                    ((SneakPeekListView) mView).onFinishRefreshing(true);
                } else {
                    ((SneakPeekListView) mView).onFinishRefreshing(false);
                }
            }
        }
    }
}
