/*
 * The contract the article pager's presenter drives: it adds fetched details in batches at either
 * end, then chooses which page is shown. The view also takes on DetailUrlView's members.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.baseui.view.UiView;

/**
 * The article pager: details are added as they are fetched, before or after the current one.
 */
public interface DetailPagerView extends UiView, DetailUrlView {

    /**
     * Adds details at the start or the end of the pager, as the presenter's insert mode says.
     */
    void addDetails(@NonNull List<DetailModel> detailModels, int insertMode);

    /**
     * Chooses the shown page by its index in the pager's current list of details.
     */
    void selectDetail(int position);
}
