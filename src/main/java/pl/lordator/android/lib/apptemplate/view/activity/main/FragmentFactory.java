/*
 * Turns a domain category into the fragment that shows it, choosing the fragment by category type
 * and passing the category and its subcategories as arguments. Child categories become subcategory
 * models only when they carry a full query. View layout codes are narrowed to a display type for
 * news lists. All methods are static.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.basic.L;

public final class FragmentFactory {

    public static Fragment createByCategory(@NonNull Category category) {
        category.getQuery();
        // Type 6 yields a magazine and type 4 a news list; any other type is logged and gets an
        // empty Fragment, so callers always receive a non-null fragment.
        Fragment fragment;
        int type = category.getType();
        if (type == 6) {
            fragment = FragmentFactory.createMagazineFragment(category);
        } else if (type == 4) {
            fragment = FragmentFactory.createNewsFragment(category);
        } else {
            L.e("Unknown category: %s", category);
            fragment = new Fragment();
        }
        return fragment;
    }

    public static MagazineFragment createMagazineFragment(@NonNull Category category) {
        MagazineFragment magazineFragment = new MagazineFragment();
        // The subcategories model may be null when the category has no usable children.
        magazineFragment.setArguments(MagazineFragment.createArguments(category, mapSubcategories(category)));
        return magazineFragment;
    }

    public static NewsListFragment createNewsFragment(@NonNull Category category) {
        NewsListFragment newsListFragment = new NewsListFragment();
        // The display type is set on the instance directly, alongside the arguments bundle.
        newsListFragment.setDisplayType(mapDisplayType(category.getViewLayout()));
        newsListFragment.setArguments(
                NewsListFragment.createArguments(category, mapSubcategories(category))
        );
        return newsListFragment;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static @Nullable SubcategoriesModel mapSubcategories(@NonNull Category category) {
        List<Category> children = category.getChildren();
        if (children != null && !children.isEmpty()) {
            Stream<Category> stream = Stream.of(children);
            // only children with a complete query become subcategories
            Predicate<Category> hasQuery = subCategory -> subCategory.getQuery() != null
                    && subCategory.getQuery().getMethod() != null
                    && subCategory.getQuery().getQuery() != null;
            Function<Category, SubcategoriesModel.SubcategoryModel> mapper = FragmentFactory::mapSubcategory;
            List<SubcategoriesModel.SubcategoryModel> subcategories = stream
                    .filter(hasQuery)
                    .map(mapper)
                    .collect(Collectors.toList());
            if (!subcategories.isEmpty()) {
                SubcategoriesModel subcategoriesModel = new SubcategoriesModel();
                subcategoriesModel.setSubcategories(subcategories);
                return subcategoriesModel;
            }
        }
        return null;
    }

    /**
     * Reads the query's method and text without null checks, so it relies on callers passing only
     * categories that passed the filter in mapSubcategories.
     */
    public static SubcategoriesModel.SubcategoryModel mapSubcategory(@NonNull Category subcategory) {
        return SubcategoriesModel.SubcategoryModel.builder()
                .title(subcategory.getTitle())
                .layoutType(subcategory.getViewLayout())
                .area(subcategory.getArea())
                .keyword(subcategory.getKeyword())
                .codename(subcategory.getCodename())
                .nativeAdsDisabled(subcategory.isNativeAdsDisabled())
                .query(QueryModel.builder()
                        .method(subcategory.getQuery().getMethod())
                        .query(subcategory.getQuery().getQuery())
                        .build())
                .build();
    }

    /**
     * Builds the same fragment type from a subcategory that is already mapped; its arguments carry
     * the subcategory alone.
     */
    public static NewsListFragment createNewsFragment(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        NewsListFragment newsListFragment = new NewsListFragment();
        newsListFragment.setDisplayType(mapDisplayType(subcategory.getViewLayout()));
        newsListFragment.setArguments(NewsListFragment.createArguments(subcategory));
        return newsListFragment;
    }

    /**
     * Layout 2 maps to display type 2; every other layout, for example 0 or 3, falls back to 1.
     */
    public static @BaseSneakPeekModel.DisplayType int mapDisplayType(@Category.ViewLayoutType int viewLayout) {
        switch (viewLayout) {
            case 2:
                return 2;
            default:
                return 1;
        }
    }
}
