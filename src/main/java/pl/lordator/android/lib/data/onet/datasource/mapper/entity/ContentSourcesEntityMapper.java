/*
 * Reduces each content source detail to its name for storage. It returns an empty string when the
 * detail is null or its name is null or empty, so the result is never null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

public class ContentSourcesEntityMapper extends ListToRealmListMapper<ContentSourcesDetails, String> {

    @Inject
    public ContentSourcesEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@Nullable ContentSourcesDetails value) {
        // A null detail, or a name of null or "", each give "", and a non-empty name is returned
        // unchanged.
        if (value != null && !TextUtils.isEmpty(value.getName())) {
            return value.getName();
        }
        return "";
    }
}
