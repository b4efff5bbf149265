/*
 * Shows the subcategories of a `SubcategoriesModel`. `inflate` creates a `SubcategoriesView` in
 * code rather than from a layout. `render` hands that view the content's subcategories together
 * with the click action stored by `setUp`. `cleanUp` drops the action again.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories.SubcategoriesView;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

import rx.functions.Action1;

public class SubcategoriesRenderer extends BaseRenderer<SubcategoriesModel> {

    @Nullable
    public SubcategoriesView subcategoriesView;

    /**
     * Click callback for one subcategory; it is null until `setUp` runs and again after `cleanUp`.
     */
    public Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Built from the parent's context and kept, so `render` can reach it later.
        subcategoriesView = new SubcategoriesView(parent.getContext());
        return subcategoriesView;
    }

    @Override
    public void hookListeners(View contentView) {

    }

    @Override
    public void render() {
        // The Optional wrap simply yields the view or null, so `render` does nothing before
        // `inflate`.
        Object value = Optional.ofNullable(subcategoriesView).orElse(null);
        if (value != null) {
            renderSubcategories((SubcategoriesView) value);
        }
    }

    @Override
    public void setUpView(View view) {

    }

    @Override
    public void cleanUp() {
        // Releases the callback. A `render` after this but before another `setUp` passes a null
        // action to the view.
        showSubcategoryAction = null;
    }

    public void setUp(Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction) {
        this.showSubcategoryAction = showSubcategoryAction;
    }

    public void renderSubcategories(SubcategoriesView subcategoriesView) {
        // Requires content to be set, since it reads the subcategories from `getContent()`.
        subcategoriesView.initialize(getContent().getSubcategories(), showSubcategoryAction);
    }
}
