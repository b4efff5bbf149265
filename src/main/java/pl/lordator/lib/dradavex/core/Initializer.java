/*
 * Uses a ContentProvider as a hook for running startup code: Android creates declared providers
 * while the app process starts and calls onCreate, which here delegates to the subclass's init.
 * Every data operation is final and answers with null or 0, so subclasses can supply only init and
 * the provider exposes no data.
 */
package pl.lordator.lib.dradavex.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Klasa-helper do ponoć dość łatwo inicjalizowania 3rd party SDK.
 */
public abstract class Initializer extends ContentProvider {

    public abstract void init();

    @Override
    public boolean onCreate() {
        // init runs inside onCreate, so it executes on the main thread during process start; a
        // slow init delays app startup.
        init();
        // Returning true tells the system the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public final Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder
    ) {
        // Always reports no data; with the other final operations below, queries, inserts, deletes
        // and updates have no effect.
        return null;
    }

    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public final int delete(
            @NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs
    ) {
        // Zero rows are reported as affected, matching the provider holding no data.
        return 0;
    }

    @Override
    public final int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String selection,
            @Nullable String[] selectionArgs
    ) {
        return 0;
    }
}
