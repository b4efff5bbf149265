/*
 * Prepares each page of a news category list for display and reports when a page has been loaded.
 * The presenter receives each page as an Observable of models, and processSneakPeekItems chains
 * edits that change that list in place, with some rows added only to refresh pages. Lifestyle
 * spacing and a page counter live in fields and carry across pages. The LIST_LOADED event waits
 * until a page has been mapped and the caller has reported the list as visible. Two members are
 * not set by the constructor: the dradavex injector comes from
 * setDradavexConfigurationByCategoryName, and the paid-content decorator is field-injected
 * afterwards.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.internal.dradavex.DradavexListInjector;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.privacy.internal.ConsentData;

import rx.Observable;

/**
 * Presenter for a news category list. Each loaded page goes through lifestyle marking, subcategory
 * insertion, dradavex injection and ad decoration, in that order. A LIST_LOADED event is tracked
 * per page once the list is visible.
 */
public class NewsListPresenter extends PredefinedListPresenter {

    /**
     * Index 1 puts the subcategories row just after the first fetched item, so a refresh of A, B,
     * C gives A, subcategories, B, C.
     */
    public static final int SUBCATEGORIES_POSITION_ON_LIST = 1;
    public static final int SPONSORING_BANNER_POSITION_ON_LIST = 1;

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
    public final AdvertisementListProvider.AdvertisementListDecorator nativeAdvertisementListDecorator;

    public String categoryName;
    public String keyword;

    public boolean forceRefresh;

    /**
     * Counts the items since the last lifestyle card so that the spacing continues on the next
     * page; mapLifestyles sets it to 0 on refresh and recomputes it after each page.
     */
    public int lifeStyleOffset;
    public Tracker tracker;

    public boolean isVisibleToUser;
    /**
     * Set to true once a page has passed through mapLifestyles; this class never sets it back to
     * false.
     */
    public boolean isListLoaded;
    /**
     * Goes up by one for every mapped page, refresh pages included, and is sent as the OFFSET
     * parameter, so the first page reports 1.
     */
    public int listLoadedOffset;

    @Nullable
    public SubcategoriesModel subcategories;

    @NonNull
    public DradavexConfiguration dradavexConfiguration;

    /**
     * Neither the constructor nor injection sets this field.
     */
    @NonNull
    public DradavexListInjector dradavexListInjector;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public PaidContentListItemDecorator paidContentListItemDecorator;

    @Inject
    public NewsListPresenter(@NonNull FetchController fetchController,
                             @NonNull ImageUrlProvider imageUrlProvider,
                             @NonNull ObservableUseCase observableUseCase,
                             @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                             @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
                             @NonNull AppTemplateViewConfiguration.ListConfiguration listConfiguration,
                             @NonNull PrivacyWrapper privacyWrapper,
                             @NonNull OnetAnalytics onetAnalytics,
                             @Named("advertisementListProvider") @NonNull AdvertisementListProvider advertisementListProvider,
                             @Named("nativeAdvertisementListProvider") @NonNull AdvertisementListProvider nativeAdvertisementListProvider,
                             @NonNull DradavexConfiguration dradavexConfiguration) {
        super(fetchController, imageUrlProvider, observableUseCase);
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.listConfiguration = listConfiguration;
        this.privacyWrapper = privacyWrapper;
        this.advertisementListDecorator = advertisementListProvider.provide();
        this.nativeAdvertisementListDecorator = nativeAdvertisementListProvider.provide();
        // The tracker is taken once here and used for every LIST_LOADED event.
        this.tracker = onetAnalytics.getTracker();
        this.dradavexConfiguration = dradavexConfiguration;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so a banner needs a non-empty
     * area and a non-empty slot.
     */
    private boolean hasSponsoringBanner(@NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner) {
        return !TextUtils.isEmpty(sponsoringBanner.getArea()) && !TextUtils.isEmpty(sponsoringBanner.getSlot());
    }

    @NonNull
    private List<BaseSneakPeekModel> mapAds(List<BaseSneakPeekModel> items, boolean isRefresh) {
        // Keyword and area are pushed again on each page, so values changed between pages take
        // effect. Both decorators edit the same list in place, regular ads first and then native
        // ads.
        advertisementListDecorator.setKeyword(keyword);
        advertisementListDecorator.setArea(getArea());
        nativeAdvertisementListDecorator.setKeyword(keyword);
        nativeAdvertisementListDecorator.setArea(getArea());
        advertisementListDecorator.decorate(items, isRefresh);
        nativeAdvertisementListDecorator.decorate(items, isRefresh);

        // Consent values are read on every page, even when no banner is added, and are copied into
        // the banner model when it is created.
        ConsentData consentData = privacyWrapper.getConsentData();
        // The banner is added only to refresh pages that have at least one item, because adding at
        // index 1 of an empty list throws IndexOutOfBoundsException.
        if (items.size() > 0 && isRefresh && hasSponsoringBanner(sponsoringBanner)) {
            // This runs after subcategories, dradavex and ads are inserted, so the banner ends
            // at index 1, ahead of the subcategories row.
            items.add(SPONSORING_BANNER_POSITION_ON_LIST,
                    new SponsoringBannerModel(advertisement.getSite(),
                            sponsoringBanner.getArea(),
                            sponsoringBanner.getSlot(),
                            consentData.getAdpConsent(),
                            consentData.getEuConsent(),
                            consentData.getPubConsent()));
        }
        return items;
    }

    /**
     * Turns every n-th regular item into a lifestyle card, carrying the offset over to the next page.
     */
    @NonNull
    private List<BaseSneakPeekModel> mapLifestyles(List<BaseSneakPeekModel> items, boolean isRefresh) {
        int lastLifestylePosition = 0;
        // A refresh starts the spacing again from the top; any other page continues from the carry
        // left by the previous page.
        lifeStyleOffset = isRefresh ? 0 : lifeStyleOffset;
        isListLoaded = true;
        // A value of 0 turns lifestyle cards off, and the check below then skips the modulo, which
        // would otherwise divide by zero.
        int lifestyleMax = listConfiguration.getLifestyleMappingPosition();
        int position = 0;

        // Example with lifestyleMax 5, offset 0 and a page of 12 regular items: positions 0, 5 and
        // 10 become lifestyle cards, and lastLifestylePosition ends at 10.
        for (BaseSneakPeekModel item : items) {
            int displayType = item.getPreferredDisplayType();
            // display type 1 (or -1 when unset) is a regular item, 2 is a lifestyle card
            if ((displayType == 1 || displayType == -1)
                    && lifestyleMax != 0 && (lifeStyleOffset + position) % lifestyleMax == 0) {
                // When a slot falls on an item that is not regular, no card is made for that slot
                // and the next item is not marked in its place.
                item.setPreferredDisplayType(2);
                lastLifestylePosition = position;
            }
            position++;
        }

        // Continuing the example, (12 - 10) % 5 = 2, so on the next page (2 + position) % 5 is 0
        // at position 3, the 15th item overall. Math.max makes the modulo use 1 when lifestyleMax
        // is 0, so the offset becomes 0.
        lifeStyleOffset = (items.size() - lastLifestylePosition) % Math.max(1, lifestyleMax);
        listLoadedOffset += 1;
        // Sends only if the list is already visible; otherwise the event goes out later from
        // onUserVisibleHintChanged.
        sendListLoadedEvent();
        return items;
    }

    @NonNull
    private List<BaseSneakPeekModel> mapSubcategories(List<BaseSneakPeekModel> items, boolean isRefresh) {
        // A null model, a null list of subcategories or an empty list adds nothing.
        if (subcategories != null && subcategories.getSubcategories() != null && !subcategories.getSubcategories().isEmpty()) {
            // Only refresh pages get the row, so later pages never repeat it; the size check
            // avoids the same out-of-range insert as the banner.
            if (items.size() > 0 && isRefresh) {
                items.add(SUBCATEGORIES_POSITION_ON_LIST, subcategories);
            }
        }
        return items;
    }

    /**
     * Both flags must be true. Each call that passes the check sends the event again with the
     * current OFFSET, so turning visible more than once repeats it.
     */
    private void sendListLoadedEvent() {
        if (isVisibleToUser && isListLoaded) {
            tracker.trackEvent(Event
                    .builder()
                    .name("LIST_LOADED")
                    .parameter("LIST_NAME", categoryName)
                    .parameter("OFFSET", Integer.toString(listLoadedOffset))
                    .build()
            );
        }
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stores the new value and then tries to send, so a page that loaded while hidden is reported
     * once the list becomes visible.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        sendListLoadedEvent();
    }

    @Override
    public SneakPeekList processDomainSneakPeek(SneakPeekList sneakPeekList) {
        // Hands the whole domain list to the paid-content decorator and returns the decorator's
        // result as it is.
        return paidContentListItemDecorator.decorateList(sneakPeekList);
    }

    @Override
    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(@NonNull Observable<List<BaseSneakPeekModel>> observable,
                                                               boolean isRefresh) {
        // Lifestyle marking runs first, so its positions count only fetched items, not inserted
        // rows. The method reference reads dradavexListInjector here. It must be set through
        // setDradavexConfigurationByCategoryName beforehand or this throws NullPointerException,
        // and a later reassignment does not affect a chain already built. Every step changes the
        // list in place, so the list must be mutable.
        return observable.map(items -> mapLifestyles(items, isRefresh))
                .map(items -> mapSubcategories(items, isRefresh))
                .map(dradavexListInjector::addByConfiguration)
                .map(items -> mapAds(items, isRefresh));
    }

    @Override
    public void resume() {
        // While forceRefresh is true, every resume calls refresh() instead of the superclass
        // resume; this method does not clear the flag.
        if (forceRefresh) {
            refresh();
        } else {
            super.resume();
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDradavexConfigurationByCategoryName(String categoryName) {
        // Builds a new injector from this category's configuration. It does not update
        // categoryName, which only setCategoryName sets.
        dradavexListInjector = new DradavexListInjector(dradavexConfiguration.getListConfiguration(categoryName));
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNativeAdsDisabled(boolean adsDisabled) {
        // Only native ads are affected; the regular advertisementListDecorator goes on decorating.
        nativeAdvertisementListDecorator.setAdsDisabled(adsDisabled);
    }

    public void setSubcategories(@Nullable SubcategoriesModel subcategories) {
        this.subcategories = subcategories;
    }
}
