/*
 * Hosts a horizontal RecyclerView of subcategories, inflated from view_subcategories, and acts as
 * its adapter's click listener. The constructor chain wires the adapter and layout manager once.
 * initialize then supplies the list and the action to run on a tap, and onSubcategoryClicked
 * forwards each tap to that action.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;

import rx.functions.Action1;

public class SubcategoriesView extends LinearLayout
        implements SubcategoriesAdapter.OnSubcategoriesListener {

    @NonNull
    public final SubcategoriesAdapter subcategoriesAdapter;

    @Nullable
    public Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction;

    public SubcategoriesView(Context context) {
        this(context, null);
    }

    public SubcategoriesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubcategoriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Adds the inflated layout as children of this LinearLayout, so subcategories_recycler
        // must exist in it for the lookup below.
        inflate(context, R.layout.view_subcategories, this);

        subcategoriesAdapter = new SubcategoriesAdapter(this);

        RecyclerView horizontalList = findViewById(R.id.subcategories_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        horizontalList.setLayoutManager(layoutManager);
        horizontalList.setHasFixedSize(false);
        horizontalList.setAdapter(subcategoriesAdapter);
    }

    public void initialize(@NonNull List<SubcategoriesModel.SubcategoryModel> subcategories,
            @Nullable Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction) {
        // Set before the rows are rendered, so taps on the new rows already reach the new action.
        this.showSubcategoryAction = showSubcategoryAction;

        subcategoriesAdapter.render(subcategories);
        subcategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        // If the action is null, or initialize has not been called yet, taps do nothing.
        if (showSubcategoryAction != null)
            showSubcategoryAction.call(subcategory);
    }
}
