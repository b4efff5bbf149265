/*
 * Models one link item of a list; getType always gives LIST_LINK.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * One list item that links to a page: its title is shown, its URL is opened.
 */
@Getter
@ToString
@SuperBuilder
public class LinkBlockModel extends BlockModel {

    /**
     * Both title and url are required non-null values.
     */
    @NonNull
    public final String title;
    @NonNull
    public final String url;

    @Override
    public int getType() {
        return Type.LIST_LINK;
    }
}
