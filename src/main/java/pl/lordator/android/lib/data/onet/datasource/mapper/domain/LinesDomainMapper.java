/*
 * Identity mapper that copies a RealmList of strings into a plain List; the inherited map removes
 * null entries.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class LinesDomainMapper extends RealmListToListMapper<String, String> {


    @Inject
    public LinesDomainMapper() {

    }

    @Nullable
    @Override
    public String mapItem(@Nullable String stringIn) {
        return stringIn;
    }
}
