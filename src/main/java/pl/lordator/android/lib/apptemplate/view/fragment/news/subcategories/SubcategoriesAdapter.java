/*
 * Shows a list of subcategory titles, one TextView per row, and reports taps to the listener given
 * at construction. The list arrives through render, which only swaps the reference, so the caller
 * must notify the adapter afterwards. Until a list is set, the adapter reports zero rows and binds
 * nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;

public class SubcategoriesAdapter extends RecyclerView.Adapter<SubcategoriesAdapter.ViewHolder> {
    @NonNull
    public final OnSubcategoriesListener listener;
    /**
     * Held by the same reference that was passed to render; null means no rows.
     */
    @Nullable
    public List<SubcategoriesModel.SubcategoryModel> subcategories;

    public SubcategoriesAdapter(@NonNull OnSubcategoriesListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subcategories != null ? subcategories.size() : 0;
    }

    /**
     * Does not notify observers, so call notifyDataSetChanged or a narrower notify method after
     * this, as SubcategoriesView.initialize does.
     */
    public void render(@NonNull List<SubcategoriesModel.SubcategoryModel> subcategories) {
        this.subcategories = subcategories;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (subcategories != null) {
            SubcategoriesModel.SubcategoryModel subcategoryModel = subcategories.get(position);
            holder.setName(subcategoryModel.getTitle());
            // The lambda captures this row's model, and each rebind replaces the listener, so a
            // tap always reports the item currently shown in that row.
            holder.setOnClickListener(v -> listener.onSubcategoryClicked(subcategoryModel));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subcategory, parent, false);

        // The cast requires the root view of item_subcategory to be a TextView; any other root
        // throws ClassCastException here.
        return new ViewHolder((TextView) view);
    }

    public interface OnSubcategoriesListener {
        void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategory);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            nameView = itemView;
        }

        public void setName(String name) {
            nameView.setText(name);
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            nameView.setOnClickListener(onClickListener);
        }
    }
}
