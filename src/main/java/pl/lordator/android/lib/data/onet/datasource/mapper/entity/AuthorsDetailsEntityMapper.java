/*
 * Reduces each API author detail to its title string for storage. An empty string takes the place
 * of a missing title, so the result is never null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;

public class AuthorsDetailsEntityMapper extends ListToRealmListMapper<AuthorsDetails, String> {

    @Inject
    public AuthorsDetailsEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull AuthorsDetails value) {
        // TextUtils.isEmpty is true for both null and "", so a title of null or "" both give "",
        // while "Editor" is returned as is.
        if (!TextUtils.isEmpty(value.getTitle())) {
            return value.getTitle();
        }
        return "";
    }
}
