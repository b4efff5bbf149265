/*
 * Holds the string constants used as custom analytics event names and event parameter keys,
 * grouped into the nested Name and Parameter interfaces. There is no logic. As interface members,
 * both nested interfaces are implicitly static and every field is implicitly public static final.
 * The values are therefore compile-time constants that Java inlines into each class referencing
 * them, so classes using a changed value must be recompiled. The string value is the data:
 * renaming a field leaves it unchanged, while editing a value changes it at every referencing
 * site.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

/**
 * Analytics custom events names and parameters.
 */
public interface AppTemplateAnalyticsCustomEvents {

    /**
     * Most event names are identical to their field names in upper snake case; the three PWA
     * entries further down are the exceptions.
     */
    interface Name {
        String TAB_OPEN = "TAB_OPEN";
        String LIST_SELECTED = "LIST_SELECTED";
        String SUBSCRIPTION = "SUBSCRIPTION";
        String LIST_SWIPE = "LIST_SWIPE";
        String LIST_SHARE = "LIST_SHARE";
        String DETAIL = "DETAIL";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String DETAIL_FROM_SUBLIST = "DETAIL_FROM_SUBLIST";
        String DETAIL_SWIPE = "DETAIL_SWIPE";
        String PUSH_RECEIVED = "PUSH_RECEIVED";
        String PUSH_OPEN = "PUSH_OPEN";
        String WEBVIEW = "WEBVIEW";
        String ABOUT_APP = "ABOUT_APP";
        String BURGER_OPEN = "BURGER_OPEN";
        String BURGER_OPEN_APP = "BURGER_OPEN_APP";
        String BURGER_OPEN_CUSTOM_ITEM = "BURGER_OPEN_CUSTOM_ITEM";
        String BURGER_OPEN_CATEGORY = "BURGER_OPEN_CATEGORY";
        String BURGER_OPEN_OTHER = "BURGER_OPEN_OTHER";
        String VUUKLE_COMMENTS = "VUUKLE_COMMENTS";
        String FACEBOOK_COMMENTS = "FACEBOOK_COMMENTS";
        String GALLERY_ENTER = "GALLERY_ENTER";
        String GALLERY_SWIPE = "GALLERY_SWIPE";
        String SEARCH_OPENED = "SEARCH_OPENED";
        String SEARCH_CLOSED = "SEARCH_CLOSED";
        String SEARCH_RESULTS_FOUND = "SEARCH_RESULTS_FOUND";
        String SEARCH_RESULTS_NOT_FOUND = "SEARCH_RESULTS_NOT_FOUND";
        String SEARCH_RESULT_TAPPED = "SEARCH_RESULT_TAPPED";

        String DETAIL_BACK_TOOLBAR = "DETAIL_BACK_TOOLBAR";
        String DETAIL_BACK_HARDWARE = "DETAIL_BACK_HARDWARE";
        String BOTTOM_CATEGORY_BACK_TOOLBAR = "BOTTOM_CATEGORY_BACK_TOOLBAR";
        String WEBVIEW_BACK_TOOLBAR = "WEBVIEW_BACK_TOOLBAR";
        String WEBVIEW_BACK_HARDWARE = "WEBVIEW_BACK_HARDWARE";
        String LIST_LOADED = "LIST_LOADED";
        String FAB_SHARE = "FAB_SHARE";
        String MENU_SHARE_ARTICLE = "MENU_SHARE_ARTICLE";

        /**
         * These three values contain spaces and mixed case, unlike the rest of Name, so any code
         * comparing against them must use exactly these strings.
         */
        String PWA_OPEN_NOTIFICATION = "PWA Open Notification";
        String PWA_SHOW_NOTIFICATION = "PWA Show Notification";
        String PWA_NOTIFICATION_REQUEST_ACCEPT = "PWA Notification Request Accept";

        String AUDIO_ARTICLE_STOP = "AUDIO_ARTICLE_STOP";
        String AUDIO_ARTICLE_PAUSE = "AUDIO_ARTICLE_PAUSE";
        String AUDIO_ARTICLE_RESUME = "AUDIO_ARTICLE_RESUME";
        String AUDIO_ARTICLE_COMPLETED = "AUDIO_ARTICLE_COMPLETED";
        String AUDIO_ARTICLE_PLAY = "AUDIO_ARTICLE_PLAY";

        String DEV_REALM_EXCEPTION = "DEV_REALM_EXCEPTION";
    }

    interface Parameter {
        String TAB_CODENAME = "TAB_CODENAME";
        String ARTICLE_UUID = "ARTICLE_UUID";
        String SERVICE_UUID = "SERVICE_UUID";
        String DETAIL_UUID = "DETAIL_UUID";
        String LIST_NAME = "LIST_NAME";
        String ITEM_ID = "ITEM_ID";
        String ITEM_NAME = "ITEM_NAME";
        /**
         * Field name and value differ here: DEV_EXCEPTION holds the key "EXCEPTION", not
         * "DEV_EXCEPTION".
         */
        String DEV_EXCEPTION = "EXCEPTION";
        String TITLE = "TITLE";
        String DATE = "DATE";
        String URL = "URL";
        String ARTICLE_URL = "ARTICLE_URL";
        String STATE = "STATE";
        String COMMENT_NEW_ENTER = "COMMENT_NEW_ENTER";
        String PAGE_NUMBER = "PAGE_NUMBER";
        String APP_IN_BACKGROUND = "APP_IN_BACKGROUND";
        String PHRASE = "PHRASE";
        String RESULTS_FOUND = "RESULTS_FOUND";
        String SORT_TYPE = "SORT_TYPE";
        String OFFSET = "OFFSET";

        /**
         * These keys are camel case without separators and differ from the matching Name values,
         * e.g. PWA_SHOW_NOTIFICATION is "PWA Show Notification" while this key is
         * "PWAShowNotification".
         */
        String PWA_SHOW_NOTIFICATION_PARAM = "PWAShowNotification";
        String PWA_OPEN_NOTIFICATION_PARAM = "PWAOpenNotification";
        String PWA_NOTIFICATION_REQUEST_ACCEPT_PARAM = "PWANotificationRequestAccept";
    }
}
