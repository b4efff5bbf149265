/*
 * Sneak-peek header item carrying an optional list id, which callers can read and write both as
 * the public field and through the getter and setter.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class HeaderModel extends BaseSneakPeekModel {
    @Nullable
    public String listId;

    @Nullable
    public String getListId() {
        return listId;
    }

    public void setListId(@Nullable final String listId) {
        this.listId = listId;
    }
}
