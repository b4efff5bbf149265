/*
 * Reduces each response author to just its name, producing string items instead of author
 * entities.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorsEntityMapper extends ListToRealmListMapper<Author, String> {

    @Inject
    public AuthorsEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull Author author) {
        // TextUtils.isEmpty treats null and "" alike, so an author with a null name maps to ""
        // rather than null, which keeps the @NonNull return.
        String name = "";
        if (!TextUtils.isEmpty(author.getName())) {
            name = author.getName();
        }
        return name;
    }


}
