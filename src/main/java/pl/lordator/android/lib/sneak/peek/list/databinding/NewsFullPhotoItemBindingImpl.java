/*
 * Binds one full-photo news card: it copies fields of a SneakPeekHorizontalModel into the card's
 * views and wires the share button to a NewsFullPhotoRenderer. Setting either variable stores it,
 * marks a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, reads the model once, and updates only the view groups whose
 * inputs changed. Bits 0x1 (sneak), 0x2 (handler) and 0x4 (refresh everything) are the shared
 * state; higher bits are set only on a local copy, to record which side of each condition was
 * taken. The badge icon is decided by isGallery first and by isVideo second.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;

/**
 * Views are taken from the tag-indexed array built by mapBindings, and the sneak and handler
 * values are kept in the fields mSneak and mHandler of NewsFullPhotoItemBinding.
 */
public class NewsFullPhotoItemBindingImpl extends NewsFullPhotoItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so every bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    /**
     * The root layout (slot 0) and the logo-caption text view (slot 6) are held here rather than
     * in the parent class.
     */
    @NonNull
    public final pl.lordator.android.lib.widget.TypefaceTextView mboundView6;
    // variables
    public OnClickListenerImpl mHandlerShareArticleAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Collects the tagged views into a 7-slot array, slot 0 being the root and slot 6 the caption,
     * and passes it to the main constructor.
     */
    public NewsFullPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NewsFullPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the parent constructor's parameter order; the 0 means
        // no observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[1]
            );
        // The tags that mapBindings used to locate each view are cleared, and setRootTag then ties
        // this binding to root so it can be found again from the view.
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (pl.lordator.android.lib.widget.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sneakPeekGalleryImage.setTag(null);
        this.sneakPeekNewsTitle.setTag(null);
        this.sneakPeekShareImage.setTag(null);
        this.sneakPeekSneakLogo.setTag(null);
        setRootTag(root);
        // The first pass runs with only the 0x4 bit set, so every view is written even before a
        // model is set; with sneak still null the views get null URLs, zero sizes and GONE
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x4 falls inside both masks 0x5 and 0x6,
                // so this bit alone forces every view group to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id; it returns false for an id this layout does
     * not bind, so the caller can tell the value was ignored, and a value of the wrong type fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 under the same lock executeBindings takes, then notifies observers of the
     * sneak property and schedules a rebind; a null model is accepted and binds as an empty card.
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
     * Same pattern with bit 0x2; only the share button's listener depends on the handler.
     */
    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, since the parent was given a count of 0, so there is
     * never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;
        pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer handler = mHandler;
        java.lang.String sneakImage = null;
        java.lang.String sneakLogo = null;
        java.lang.String sneakLogoCaption = null;
        java.lang.String sneakTitle = null;
        boolean sneakIsGallery = false;
        boolean sneakHasLogo = false;
        boolean sneakShowLogoCaption = false;
        boolean sneakIsVideo = false;
        int sourceLogoHeigth = 0;
        int sourceLogoWigth = 0;
        int logoImageAndroidVisibilityGone = 0;
        int mboundView6AndroidVisibilityGone = 0;
        int sneakPeekGalleryImageAndroidVisibilityGone = 0;
        android.graphics.drawable.Drawable sneakPeekGalleryImageDrawable = null;
        android.view.View.OnClickListener handlerShareArticleAndroidViewViewOnClickListener = null;

        // Mask 0x5 is true when the model changed or everything was invalidated; with a null model
        // every value keeps its default, so text is null, sizes are 0 and every flag reads false.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (sneak != null) {
                        // read sneak.image
                        sneakImage = sneak.getImage();
                        // read sneak.logo
                        sneakLogo = sneak.getLogo();
                        // read sneak.logoCaption
                        sneakLogoCaption = sneak.getLogoCaption();
                        // read sneak.title
                        sneakTitle = sneak.getTitle();
                        // read sneak.isGallery
                        sneakIsGallery = sneak.isGallery();
                        // read sneak.hasLogo
                        sneakHasLogo = sneak.hasLogo();
                        // read sneak.getHeight()
                        sourceLogoHeigth = sneak.getHeight();
                        // read sneak.showLogoCaption
                        sneakShowLogoCaption = sneak.showLogoCaption();
                        // read sneak.getWidth()
                        sourceLogoWigth = sneak.getWidth();
                    }
                // Bits 0x20/0x200 (not a gallery) and 0x40/0x400 (gallery) exist only in this
                // local copy; further down they decide whether isVideo has to be read at all.
                if((dirtyFlags & 0x5L) != 0) {
                    if(sneakIsGallery) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if(sneakHasLogo) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if(sneakShowLogoCaption) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read sneak.hasLogo ? View.VISIBLE : View.GONE
                    logoImageAndroidVisibilityGone = ((sneakHasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read sneak.showLogoCaption ? View.VISIBLE : View.GONE
                    mboundView6AndroidVisibilityGone = ((sneakShowLogoCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is true when the handler changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener object is created on first use and then reused, with only its
                // target renderer replaced; when handler is null the local stays null and the
                // share button's listener is cleared below.
                if (handler != null) {
                    // read (handler::shareArticle)
                    handlerShareArticleAndroidViewViewOnClickListener = (((mHandlerShareArticleAndroidViewViewOnClickListener == null) ? (mHandlerShareArticleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShareArticleAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // isVideo is read only for a card that is not a gallery (0x20 or 0x200 set above), because
        // a gallery overrides both the icon and the visibility.
        if ((dirtyFlags & 0x220L) != 0) {
                if (sneak != null) {
                    // read sneak.isVideo
                    sneakIsVideo = sneak.isVideo();
                }
                // Example: isGallery false and isVideo true gives the 30dp video icon; isGallery
                // false and isVideo false gives a null drawable.
                if ((dirtyFlags & 0x20L) != 0) {
                    if(sneakIsVideo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read sneak.isVideo ? @drawable/ic_video_30dp : null
                    sneakPeekGalleryImageDrawable = ((sneakIsVideo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_video_30dp)) : (null));
                }
        }
        // For a gallery, 0x220 was never set, so sneakIsVideo is still false on reaching this
        // block and is forced to true below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (sneakIsGallery) {
                    // a gallery takes the gallery icon instead of the video one
                    sneakPeekGalleryImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_gallery_30dp);
                    // the badge is shown for galleries as well as videos
                    sneakIsVideo = true;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(sneakIsVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: a gallery gives VISIBLE with the gallery icon, a video only gives
                // VISIBLE with the video icon, and neither gives GONE with a null drawable.
                sneakPeekGalleryImageAndroidVisibilityGone = ((sneakIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                sneakPeekGalleryImageDrawable = null;
        }
        // All model-driven views are written together only when 0x5 is set; setSourceLogoWidth
        // receives both the width and the height read from the model.
        if ((dirtyFlags & 0x5L) != 0) {
            this.logoImage.setVisibility(logoImageAndroidVisibilityGone);
            this.logoImage.setUrl(sneakLogo);
            pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters.setSourceLogoWidth(this.logoImage, sourceLogoWigth, sourceLogoHeigth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sneakLogoCaption);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sneakPeekGalleryImage, sneakPeekGalleryImageDrawable);
            this.sneakPeekGalleryImage.setVisibility(sneakPeekGalleryImageAndroidVisibilityGone);
            this.sneakPeekSneakLogo.setUrl(sneakImage);
            // contentDescription is available from API 4
            if (getBuildSdkInt() >= 4) {
                // The title view gets the model's title only as its content description; its
                // displayed text is not set anywhere in this binding.
                this.sneakPeekNewsTitle.setContentDescription(sneakTitle);
            }
        }
        // Runs when the handler changed or everything was invalidated; passing null removes any
        // listener set earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sneakPeekShareImage.setOnClickListener(handlerShareArticleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer value;
        /**
         * Returns this for a real renderer and null for a null one, so a caller using the result
         * would install no listener in that case.
         */
        public OnClickListenerImpl setValue(pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer value) {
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
