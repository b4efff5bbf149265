/*
 * Identity mapper for strings: each item is returned unchanged, so a string list goes through the
 * inherited list handling with its values untouched.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class ListEntityMapper extends ListToRealmListMapper<String, String> {

    @Inject
    public ListEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull String value) {
        return value;
    }
}
