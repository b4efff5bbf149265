/*
 * Adapter for the drawer menu. render flattens the given items and their sub-items into one list.
 * Each row is typed as a section header, a user-info block or a plain item, and getLayout maps
 * that type to a layout. Binding sets the title, an optional icon and the selected state, and taps
 * go to the OnNavigationListener. Selection is tracked by item id in selectedItemId, which the
 * owning view sets through selectItem before rebinding everything.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and mapped to layouts in getLayout.
     */
    public static final int SECTION = 0;
    public static final int ITEM = 1;
    public static final int USER_INFO = 2;


    @NonNull
    public final OnNavigationListener listener;
    @Nullable
    public List<NavigationViewModel> items;
    @NonNull
    public final LayoutInflater inflater;
    /**
     * Compared with each item's getItemId. It starts at 0, so an item with id 0 shows as selected
     * until selectItem is called.
     */
    public int selectedItemId;

    public NavigationAdapter(@NonNull Context context, @NonNull OnNavigationListener listener) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(getLayout(viewType), parent, false));
    }

    @LayoutRes
    private int getLayout(int viewType) {
        switch (viewType) {
            case SECTION:
                return R.layout.view_navigation_section;

            case USER_INFO:
                return R.layout.view_navigation_user_info;

            case ITEM:
            // Any unknown type code also falls back to the plain item layout.
            default:
                return R.layout.view_navigation_item;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null)
            return ITEM;
        // The section test runs first, so an item that has sub-items and is also the user-info
        // entry is shown as a section.
        if (isSection(items.get(position)))
            return SECTION;
        if (isLoginUserInfo(items.get(position)))
            return USER_INFO;


        return ITEM;
    }

    private boolean isLoginUserInfo(@Nullable NavigationViewModel item) {
        return item != null && item.isLogInUserInfo();
    }

    private boolean isSection(@Nullable NavigationViewModel item) {
        // Any item with a non-empty sub-item list is drawn as a section header, and its sub-items
        // follow it as separate rows.
        return item != null && item.getSubItems() != null && !item.getSubItems().isEmpty();
    }

    public void render(@NonNull List<NavigationViewModel> items) {
        // Flattens every item followed by its sub items into a single list
        Function<NavigationViewModel, Stream<NavigationViewModel>> flatMapper = itemViewModel -> Stream.concat(
                Stream.of(new NavigationViewModel[]{itemViewModel}),
                itemViewModel.getSubItems() == null
                        ? Stream.<NavigationViewModel>empty()
                        : Stream.of(itemViewModel.getSubItems()));
        // Only one level is expanded: [A with sub-items B and C, D] becomes [A, B, C, D], and
        // sub-items of B or C are not added. The new list is not announced, so the caller must
        // notify the adapter.
        this.items = Stream.of(items)
                .flatMap(flatMapper)
                .collect(Collectors.toList());
    }

    public void selectItem(int selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        if (items != null) {
            NavigationViewModel navigationViewModel = items.get(position);
            holder.setTitle(navigationViewModel.getTitle());
            holder.setImageUrl(navigationViewModel.getIconUrl());
            // setSelected lets state-dependent styling on the title mark the row whose id matches
            // the selection.
            holder.setSelected(navigationViewModel.getItemId() == selectedItemId);
            holder.setOnClickListener(v -> listener.onItemClick(navigationViewModel));
        }
    }

    public interface OnNavigationListener {
        void onItemClick(@NonNull NavigationViewModel navigationModel);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up by id and stay null when the row's layout lacks them, so every
         * setter checks for null first.
         */
        @Nullable
        public SimpleDraweeView image;
        @Nullable
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            image = itemView.findViewById(R.id.item_image);
        }


        public void setImageUrl(@Nullable String imageUrl) {
            if (image != null) {
                // The image is shown only for a non-empty, valid URL. Otherwise it is hidden, so a
                // recycled row does not keep the previous row's icon.
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                    image.setVisibility(View.VISIBLE);
                    image.setImageURI(imageUrl);
                } else {
                    image.setVisibility(View.GONE);
                }
            }
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        public void setSelected(boolean isSelected) {
            if (title != null)
                title.setSelected(isSelected);
        }

        public void setTitle(@NonNull String title) {
            if (this.title != null)
                this.title.setText(title);
        }
    }
}
