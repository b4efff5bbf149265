package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * The loading row at the end of the list while a page is being fetched.
 */
public class SneakPeekLoadingItemModel extends BaseSneakPeekModel {
}
