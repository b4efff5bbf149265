/*
 * Hosts a TableView inside a horizontal scroll view, so a table wider than the screen can scroll
 * sideways. setBlockModel only stores the model for getBlockModel. render attaches the table view
 * and fills it from the model passed in, not from the stored one. Text size, lifecycle and state
 * callbacks do nothing here.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView;

public class TableBlockView extends HorizontalScrollView implements BlockView<TableBlockModel> {
    @NonNull
    public final TableView tableView;
    public TableBlockModel blockModel;

    public TableBlockView(Context context) {
        this(context, null);
    }

    public TableBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The table view is created up front but becomes a child only when render runs, as the
        // single child that a HorizontalScrollView allows.
        tableView = new TableView(context);
    }

    @Override
    public void setBlockModel(TableBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    /**
     * The factor is ignored, so table cells keep the text size set in their cell layouts.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {

    }

    @Override
    public void render(@NonNull TableBlockModel blockModel) {
        addView(tableView);
        tableView.render(blockModel);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public TableBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onVerticalScrollStopped() {

    }
}
