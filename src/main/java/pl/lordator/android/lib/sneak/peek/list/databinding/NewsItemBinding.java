/*
 * Declares the binding for the news_item card: it holds final references to the card's views, the
 * sneak model and the NewsRenderer handler the layout binds, and static factories that inflate or
 * bind R.layout.news_item. The variable setters are abstract; NewsItemBindingImpl implements them
 * by marking dirty bits and scheduling a rebind, while the getters here return the stored fields.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.widget.TypefaceTextView;

public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull
    public final TypefaceTextView logoText;
    @NonNull
    public final UrlDrawView newsLogo;
    @NonNull
    public final LinearLayout newsSourceContainer;
    @NonNull
    public final LabelTextView newsTitle;
    @NonNull
    public final ImageView sneakPeekGalleryImage;
    @NonNull
    public final RelativeLayout sneakPeekHorizontalNewsCard;
    @NonNull
    public final UrlDrawView sneakPeekNewsImage;
    @NonNull
    public final ImageButton sneakPeekShareImage;

    /**
     * Holds the last value passed to setSneak; it may be null, which binds as an empty card.
     */
    @Bindable
    public SneakPeekHorizontalModel mSneak;

    /**
     * Receives share-button clicks; a null handler leaves the button with no listener.
     */
    @Bindable
    public NewsRenderer mHandler;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; NewsItemBindingImpl
     * passes 0.
     */
    public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TypefaceTextView logoText, UrlDrawView newsLogo, LinearLayout newsSourceContainer,
        LabelTextView newsTitle, ImageView sneakPeekGalleryImage,
        RelativeLayout sneakPeekHorizontalNewsCard, UrlDrawView sneakPeekNewsImage,
        ImageButton sneakPeekShareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoText = logoText;
        this.newsLogo = newsLogo;
        this.newsSourceContainer = newsSourceContainer;
        this.newsTitle = newsTitle;
        this.sneakPeekGalleryImage = sneakPeekGalleryImage;
        this.sneakPeekHorizontalNewsCard = sneakPeekHorizontalNewsCard;
        this.sneakPeekNewsImage = sneakPeekNewsImage;
        this.sneakPeekShareImage = sneakPeekShareImage;
    }

    public abstract void setSneak(@Nullable SneakPeekHorizontalModel Sneak);

    @Nullable
    public SneakPeekHorizontalModel getSneak() {
        return mSneak;
    }

    public abstract void setHandler(@Nullable NewsRenderer Handler);

    @Nullable
    public NewsRenderer getHandler() {
        return mHandler;
    }

    /**
     * Delegates to the four-argument overload, using DataBindingUtil's default component.
     */
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates R.layout.news_item under root, adding it to root when attachToRoot is true, and
        // returns its binding cast to this type.
        return (NewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (NewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_item, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from news_item, using DataBindingUtil's default component.
     */
    public static NewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the data binding library pick the binding class for this layout; the
        // cast then narrows the result.
        return (NewsItemBinding)bind(bindingComponent, view, R.layout.news_item);
    }

}
