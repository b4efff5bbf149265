/*
 * Stores two category lists, an order list and a hidden list, in the default SharedPreferences as
 * JSON strings. Each public method wraps its work in Observable.fromCallable, so nothing is read
 * or written until subscription. The setters serialize the list with a single Moshi List<Category>
 * adapter and commit it under their own key. The getters read the same key back and parse it, and
 * the two lists never share a key.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class CategoriesDataSettingsRepository implements CategoriesSettingsRepository {

    public static final String CATEGORIES_ORDER_KEY = "pl.lordator.android.lib.domain.onetcategories_settings_fixed";
    public static final String CATEGORIES_HIDDEN_KEY = "pl.lordator.android.lib.domain.onetcategories_visibility_fixed";

    @NonNull public final SharedPreferences sharedPreferences;
    @NonNull public final JsonAdapter<List<Category>> adapter;

    @Inject
    public CategoriesDataSettingsRepository(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        ParameterizedType type = Types.newParameterizedType(List.class, Category.class);
        // The adapter is built once per repository from a Moshi.Builder with nothing registered.
        adapter = new Moshi.Builder().build().adapter(type);
    }

    @NonNull @Override public Observable<Unit> setOrderedCategories(List<Category> categories) {
        return Observable.fromCallable(() -> {
            // Unit.UNIT is emitted only after the synchronous commit has returned, and an
            // exception thrown while serializing reaches the subscriber as onError.
            storeCategories(CATEGORIES_ORDER_KEY, categories);
            return Unit.UNIT;
        });
    }

    @NonNull @Override public Observable<List<Category>> getOrderedCategories() {
        return Observable.fromCallable(() -> restoreCategories(CATEGORIES_ORDER_KEY));
    }

    @NonNull @Override public Observable<Unit> setHiddenCategories(List<Category> categories) {
        return Observable.fromCallable(() -> {
            storeCategories(CATEGORIES_HIDDEN_KEY, categories);
            return Unit.UNIT;
        });
    }

    @NonNull @Override public Observable<List<Category>> getHiddenCategories() {
        return Observable.fromCallable(() -> restoreCategories(CATEGORIES_HIDDEN_KEY));
    }

    @Nullable
    private List<Category> restoreCategories(final String key) {
        // A missing key and a stored empty string are treated alike: both give an empty, immutable
        // list instead of a parse.
        String savedCategoriesSettings = sharedPreferences.getString(key, "");
        if (!savedCategoriesSettings.isEmpty()) {
            return deserializeSavedCategoriesSettings(savedCategoriesSettings);
        } else {
            return Collections.emptyList();
        }
    }

    @Nullable
    private List<Category> deserializeSavedCategoriesSettings(String categorySettingsJson) {
        try {
            return adapter.fromJson(categorySettingsJson);
        } catch (IOException e) {
            // A parse failure reported as IOException is rethrown unchecked, and fromCallable
            // delivers it to the getter's subscriber as onError.
            throw new RuntimeException(e);
        }
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    private void storeCategories(final String key, List<Category> categorySettingsMap) {
        String str = adapter.toJson(categorySettingsMap);
        // commit writes synchronously on the subscribing thread, so the setter's Unit comes only
        // after the value is persisted; apply would return before that.
        sharedPreferences.edit()
                         .putString(key, str)
                         .commit();
    }
}
