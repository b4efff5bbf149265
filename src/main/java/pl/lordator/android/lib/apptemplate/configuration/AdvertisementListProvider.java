/*
 * Hands out decorators that take ad settings through setters and work on one page of list items at
 * a time. EMPTY_PROVIDER builds a new decorator on every provide call.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Gives each list (or magazine) its own decorator that puts ads between the list's items.
 */
public interface AdvertisementListProvider {

    /**
     * Decorators that add nothing.
     */
    AdvertisementListProvider EMPTY_PROVIDER = () -> new AdvertisementListDecorator() {
        // Leaves the list exactly as given and ignores reset.
        @Override
        public void decorate(@NonNull List<BaseSneakPeekModel> items, boolean reset) {
        }

        @Override
        public void setAdsDisabled(boolean adsDisabled) {
        }

        @Override
        public void setArea(@Nullable String area) {
        }

        @Override
        public void setKeyword(@Nullable String keyword) {
        }
    };

    @NonNull
    AdvertisementListDecorator provide();

    /**
     * decorate returns nothing, so a decorator's ads reach the caller only through changes it
     * makes to the given list.
     */
    interface AdvertisementListDecorator {

        /**
         * Adds ads to the next page of items; reset starts the counting over (first page).
         */
        void decorate(@NonNull List<BaseSneakPeekModel> items, boolean reset);

        void setAdsDisabled(boolean adsDisabled);

        void setArea(@Nullable String area);

        void setKeyword(@Nullable String keyword);
    }
}
