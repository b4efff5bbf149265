package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * The error row with a retry button, shown in place of an empty list when loading failed.
 */
public class SneakPeekErrorItemModel extends BaseSneakPeekModel {
}
