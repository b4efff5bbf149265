/*
 * Binds a compact news card: it fills the news_item views from a SneakPeekHorizontalModel and
 * routes share clicks to a NewsRenderer. Setters mark bit 0x1 (sneak) or 0x2 (handler) in
 * mDirtyFlags and request a rebind, and invalidateAll sets 0x4, which both the 0x5 and 0x6 masks
 * include. executeBindings snapshots and clears the flags under the lock, then rewrites only the
 * view groups whose inputs changed. Compared with the full-photo card, it sets the title's line
 * limit, uses 20dp badge icons and shows the logo caption without toggling its visibility.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;

public class NewsItemBindingImpl extends NewsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // news_source_container has an id but no binding expression, so it is found by id and
        // placed in slot 7 of the binding array, while the other seven views are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_source_container, 7);
    }
    // variables
    public OnClickListenerImpl mHandlerShareArticleAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Builds an 8-slot array: slots 0 to 6 hold the tagged views and slot 7 holds the container
     * found by id.
     */
    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match NewsItemBinding's constructor: logoText, newsLogo,
        // newsSourceContainer, newsTitle, gallery badge, card root, news image, share button; the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.widget.TypefaceTextView) bindings[6]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // The tags used to locate views are cleared; newsSourceContainer is skipped because it was
        // found by id rather than by tag.
        this.logoText.setTag(null);
        this.newsLogo.setTag(null);
        this.newsTitle.setTag(null);
        this.sneakPeekGalleryImage.setTag(null);
        this.sneakPeekHorizontalNewsCard.setTag(null);
        this.sneakPeekNewsImage.setTag(null);
        this.sneakPeekShareImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x4 alone reaches both the model group and
                // the handler group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a BR id this layout does not bind; a value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 under the same lock executeBindings uses, notifies observers of the sneak
     * property, then schedules the rebind.
     */
    public void setSneak(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel Sneak) {
        this.mSneak = Sneak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sneak);
        super.requestRebind();
    }
    /**
     * Marks 0x2; only the share button's listener reads the handler.
     */
    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * There is nothing to react to, as no observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter running during this pass
        // leaves fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;
        pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer handler = mHandler;
        java.lang.String sneakImage = null;
        boolean sneakIsVideo = false;
        int sneakPeekGalleryImageAndroidVisibilityGone = 0;
        int sneakMaxTitleLines = 0;
        java.lang.String sneakLogoCaption = null;
        android.graphics.drawable.Drawable sneakPeekGalleryImageDrawable = null;
        java.lang.String sneakLogo = null;
        int sourceLogoWigth = 0;
        android.view.View.OnClickListener handlerShareArticleAndroidViewViewOnClickListener = null;
        int sourceLogoHeigth = 0;
        boolean sneakIsGallery = false;

        // The model is read once per pass; with a null model every value stays at its default
        // (null, 0 or false).
        if ((dirtyFlags & 0x5L) != 0) {
                    if (sneak != null) {
                        // read sneak.image
                        sneakImage = sneak.getImage();
                        // read sneak.maxTitleLines
                        sneakMaxTitleLines = sneak.getMaxTitleLines();
                        // read sneak.logo
                        sneakLogo = sneak.getLogo();
                        // read sneak.logoCaption
                        sneakLogoCaption = sneak.getLogoCaption();
                        // read sneak.isGallery
                        sneakIsGallery = sneak.isGallery();
                        // read sneak.getHeight()
                        sourceLogoHeigth = sneak.getHeight();
                        // read sneak.getWidth()
                        sourceLogoWigth = sneak.getWidth();
                    }
                // Local-only bits: 0x40/0x100 mean a gallery, 0x20/0x80 mean not a gallery, and
                // the isVideo read below depends on them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(sneakIsGallery) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener instance is created on first use and retargeted afterwards; a null
                // handler leaves the local null, so the button's listener is removed.
                if (handler != null) {
                    // read (handler::shareArticle)
                    handlerShareArticleAndroidViewViewOnClickListener = (((mHandlerShareArticleAndroidViewViewOnClickListener == null) ? (mHandlerShareArticleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShareArticleAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // isVideo is read only for a card that is not a gallery, since a gallery replaces both the
        // icon and the visibility decision.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (sneak != null) {
                    // read sneak.isVideo
                    sneakIsVideo = sneak.isVideo();
                }
                // Example: not a gallery and isVideo true gives the 20dp video icon; isVideo false
                // gives a null drawable.
                if ((dirtyFlags & 0x80L) != 0) {
                    if(sneakIsVideo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // read sneak.isVideo ? @drawable/ic_video_20dp : null
                    sneakPeekGalleryImageDrawable = ((sneakIsVideo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_video_20dp)) : (null));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: with isGallery true, isVideo was never read and is still false; it
                // becomes true here, the gallery icon replaces any video icon, and the badge ends
                // up VISIBLE.
                if (sneakIsGallery) {
                    // the badge is shown for galleries as well as videos
                    sneakIsVideo = true;
                }
                if (sneakIsGallery) {
                    // a gallery takes the gallery icon instead of the video one
                    sneakPeekGalleryImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_gallery_20dp);
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(sneakIsVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
                // VISIBLE for a gallery or a video, GONE otherwise.
                sneakPeekGalleryImageAndroidVisibilityGone = ((sneakIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                sneakPeekGalleryImageDrawable = null;
        }
        // Model-driven views update together when 0x5 is set; the caption text is written to
        // logoText, but logoText's visibility is not changed here.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoText, sneakLogoCaption);
            this.newsLogo.setUrl(sneakLogo);
            pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters.setSourceLogoWidth(this.newsLogo, sourceLogoWigth, sourceLogoHeigth);
            // The model sets how many lines the title may use; a null model passes 0.
            this.newsTitle.setMaxLines(sneakMaxTitleLines);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sneakPeekGalleryImage, sneakPeekGalleryImageDrawable);
            this.sneakPeekGalleryImage.setVisibility(sneakPeekGalleryImageAndroidVisibilityGone);
            this.sneakPeekNewsImage.setUrl(sneakImage);
        }
        // Passing null removes any earlier listener from the share button.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sneakPeekShareImage.setOnClickListener(handlerShareArticleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer value;
        /**
         * Returns this for a real renderer and null for a null one, so a caller using the result
         * would install no listener in that case.
         */
        public OnClickListenerImpl setValue(pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null handler.
            this.value.shareArticle(view); 
        }
    }
}
