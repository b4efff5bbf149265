/*
 * Holds a current locale, a list of locales and a localized flag, and copies them into or out of a
 * caller-supplied JSONObject.
 */
package com.instabug.survey.targeting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocaleConfig implements Serializable {

    public String currentLocale;
    public List<String> locales;
    public boolean localized = false;

    /**
     * Fills the given object rather than returning one; a null locale list or current locale makes
     * org.json's put drop that key.
     */
    public void toJson(JSONObject object) throws JSONException {
        if(object == null) return;
        object
                .put("locales", locales == null ? null : new JSONArray(locales))
                .put("localized", localized)
                .put("current_locale", currentLocale);
    }

    public void fromJson(JSONObject object) throws JSONException {
        // Missing values fall back to false and null; the locale list is replaced only when the
        // key is present, otherwise the old list is kept.
        setLocalized(object.optBoolean("localized", false));
        setCurrentLocale(object.optString("current_locale", null));
        if (object.has("locales"))
            parseLocales(object.getJSONArray("locales"));

    }

    public void setCurrentLocale(String currentLocale) {
        this.currentLocale = currentLocale;
    }

    public String getCurrentLocale() {
        return currentLocale;
    }

    public List<String> getLocales() {
        return locales;
    }

    public void setLocales(List<String> locales) {
        this.locales = locales;
    }

    public boolean isLocalized() {
        return localized;
    }

    public void setLocalized(boolean localized) {
        this.localized = localized;
    }

    /**
     * Builds a fresh list, so the one previously held is never modified.
     */
    public void parseLocales(JSONArray jsonArray) throws JSONException {
        ArrayList<String> locales = new ArrayList<>();
        for (int c = 0; c < jsonArray.length(); c++) {
            locales.add(jsonArray.getString(c));
        }
        setLocales(locales);
    }
}
