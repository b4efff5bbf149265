/*
 * Identity string mapper, annotated as a singleton, that copies a RealmList of strings into a
 * plain List and drops null entries.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

@Singleton
public class ListDomainMapper extends RealmListToListMapper<String, String> {
    @Inject
    public ListDomainMapper() {
        super();
    }

    @Nullable
    @Override
    public String mapItem(@Nullable String s) {
        return s;
    }
}
