/*
 * Shows widget categories as rows of clickable names and reports the chosen category's id to one
 * registered listener. setCategories swaps in a new backing list and redraws every row.
 * onCreateViewHolder inflates a data-bound row layout with the context given at construction, and
 * onBindViewHolder hands each position's category to its holder, which sets the text and attaches
 * a click handler. The listener is read when a click happens, not when the row is bound, so it can
 * be set or replaced after rows exist.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.databinding.CategoriesItemBinding;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

public class WidgetCategoriesAdapter extends RecyclerView.Adapter<WidgetCategoriesAdapter.CategoriesViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setCategories is called; setCategories stores
     * the caller's list reference as given.
     */
    public List<WidgetCategory> categories = new ArrayList<>();
    public Context context;
    public OnCategoryClickedListener onCategoryClickedListener;

    public WidgetCategoriesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public WidgetCategoriesAdapter.CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        CategoriesItemBinding itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.categories_item, parent, false);
        return new CategoriesViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetCategoriesAdapter.CategoriesViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setCategories(List<WidgetCategory> categories) {
        this.categories = categories;
        // A full refresh: every visible row is rebound, whatever changed in the list.
        notifyDataSetChanged();
    }

    public void setOnCategoryClickedListener(OnCategoryClickedListener onCategoryClickedListener) {
        this.onCategoryClickedListener = onCategoryClickedListener;
    }

    public class CategoriesViewHolder extends RecyclerView.ViewHolder {

        public CategoriesItemBinding categoryBinding;

        public CategoriesViewHolder(CategoriesItemBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
        }

        public void bind(WidgetCategory category) {
            categoryBinding.categoryName.setText(category.getName());
            // The lambda captures this bind's category; recycled holders get a new handler on each
            // bind, so a click reports the category currently shown in that row.
            categoryBinding.categoryName.setOnClickListener((View v) -> {
                // With no listener registered, clicks are ignored rather than failing.
                if (onCategoryClickedListener != null) {
                    onCategoryClickedListener.onCategoryClicked(category.getId());
                }
            });
        }
    }

    public interface OnCategoryClickedListener {
        void onCategoryClicked(String categoryId);
    }

}
