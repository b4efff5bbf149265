/*
 * A one-method contract where both inputs and the result may be null, so callers must handle a
 * missing date.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import androidx.annotation.Nullable;

/**
 * Turns a server date into the text shown on lists and articles.
 */
public interface DateMapper {

    @Nullable
    String map(@Nullable String serverDate, @Nullable String serviceUuid);
}
