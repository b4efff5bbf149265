/*
 * Maps each tag Uuid to its name, using "" for a null name so each input tag yields one string.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class TagsEntityMapper extends ListToRealmListMapper<Uuid, String> {

    @Inject
    public TagsEntityMapper() {
    }

    @NonNull
    @Override public String mapItem(@NonNull Uuid tags) {
        // Never returns null, which keeps the tag count equal to the input count.
        return tags.getName() == null ? "" : tags.getName();
    }
}
