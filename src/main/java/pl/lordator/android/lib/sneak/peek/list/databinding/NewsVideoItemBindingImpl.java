/*
 * Concrete binding that turns the video model into view visibilities, text, a logo URL and size,
 * and turns the renderer into play and share click listeners. Setters and invalidateAll record
 * bits in a dirty mask and request a rebind; executeBindings later snapshots and clears that mask
 * under the object lock, then recomputes and reapplies only the groups whose bits are set. Bit 0x1
 * marks the model, 0x2 the renderer, and 0x4 a full refresh that satisfies both masks, so every
 * view is updated after construction.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;

/**
 * Has no observable local fields, so changes inside the model only reach the views when setSneak
 * is called again.
 */
public class NewsVideoItemBindingImpl extends NewsVideoItemBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 6 to 10 of the
        // binding array; slots 0 to 5 are filled from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sneak_peek_news_player, 6);
        sViewsWithIds.put(R.id.audio_from_video_title, 7);
        sViewsWithIds.put(R.id._content, 8);
        sViewsWithIds.put(R.id.audio_from_video_label, 9);
        sViewsWithIds.put(R.id.news_source_container, 10);
    }
    // listeners
    public OnClickListenerImpl mHandlerPlayAudioVideoAndroidViewViewOnClickListener;
    public NewsVideoItemBindingImpl.OnClickListenerImpl1 mHandlerShareArticleAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into an array of 11 slots, matching the highest index 10
     * used by the constructor below.
     */
    public NewsVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The casts pick array slots in the field order of the base constructor, for example slot 0 is
     * the card root and slot 2 the listen button.
     */
    public NewsVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.lordator.android.lib.widget.TypefaceTextView) bindings[7]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (pl.lordator.player.PlayerView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[4]
            );
        // Clears the binding tags the layout placed on expression-bound views, so those tags are
        // not left in the view tree for other code to read.
        this.audioFromVideoLayout.setTag(null);
        this.listenButton.setTag(null);
        this.sneakPeekLogoText.setTag(null);
        this.sneakPeekShareImage.setTag(null);
        this.sneakPeekVideoCardNews.setTag(null);
        this.sneakPeekVideoNewsLogo.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to fill every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already covers both the model (0x5) and
            // renderer (0x6) masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is from a setter or invalidateAll until executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                || mDirtyFlags != 0
            ;
        }
    }

    /**
     * Generic entry for binding by variable id; returns false for ids other than sneak and handler
     * so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSneak(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel Sneak) {
        // The field is written before the dirty bit, so a binding pass that sees the bit also sees
        // the new model.
        this.mSneak = Sneak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the views themselves only change when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.sneak);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered, so no field change ever triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the mask atomically, so a setter called during this pass sets a fresh bit
     * and gets its own later pass. Local defaults mean a null model gives false flags, GONE
     * visibilities, null strings and zero size.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sneakCanShowAudioFromVideoLayoutViewGoneViewVISIBLEViewGONE = 0;
        java.lang.String sneakLogo = null;
        java.lang.String sneakLogoCaption = null;
        int sneakHasLogoViewGoneViewVISIBLEViewGONE = 0;
        int sneakHeight = 0;
        int sneakShowLogoCaptionViewVISIBLEViewGONE = 0;
        int sneakWidth = 0;
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel sneak = mSneak;
        boolean sneakCanShowAudioFromVideoLayout = false;
        boolean sneakHasLogo = false;
        boolean sneakShowLogoCaption = false;
        pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer handler = mHandler;
        NewsVideoItemBindingImpl.OnClickListenerImpl handlerPlayAudioVideoAndroidViewViewOnClickListener = null;
        NewsVideoItemBindingImpl.OnClickListenerImpl1 activityShareHandlerShareArticleAndroidViewViewOnClickListener = null;

        // Entered when the model changed or a full refresh was requested, for example mask 0x4 &
        // 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults stay, so the audio section, logo and caption are
                // all hidden and the caption text is set to null.
                if (sneak != null) {
                    // read sneak.canShowAudioFromVideoLayout
                    sneakCanShowAudioFromVideoLayout = sneak.canShowAudioFromVideoLayout();
                    // read sneak.logo
                    sneakLogo = sneak.getLogo();
                    // read sneak.logoCaption
                    sneakLogoCaption = sneak.getLogoCaption();
                    // read sneak.hasLogo
                    sneakHasLogo = sneak.hasLogo();
                    // read sneak.height
                    sneakHeight = sneak.getHeight();
                    // read sneak.showLogoCaption
                    sneakShowLogoCaption = sneak.showLogoCaption();
                    // read sneak.width
                    sneakWidth = sneak.getWidth();
                }
            // Records the branch taken in the local mask copy only; mDirtyFlags was already
            // cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(sneakCanShowAudioFromVideoLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sneakHasLogo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sneakShowLogoCaption) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sneak.canShowAudioFromVideoLayout ? android.view.View.VISIBLE : android.view.View.GONE
                sneakCanShowAudioFromVideoLayoutViewGoneViewVISIBLEViewGONE = ((sneakCanShowAudioFromVideoLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sneak.hasLogo ? android.view.View.VISIBLE : android.view.View.GONE
                sneakHasLogoViewGoneViewVISIBLEViewGONE = ((sneakHasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sneak.showLogoCaption ? android.view.View.VISIBLE : android.view.View.GONE
                sneakShowLogoCaptionViewVISIBLEViewGONE = ((sneakShowLogoCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered when the renderer changed or on a full refresh; a null renderer leaves both
        // locals null, which removes the click listeners below.
        if ((dirtyFlags & 0x6L) != 0) {

                // The field is reused if present; setValue returns the listener only when the
                // handler is non-null.
                if (handler != null) {
                    // read handler::playAudioVideo
                    handlerPlayAudioVideoAndroidViewViewOnClickListener = (((mHandlerPlayAudioVideoAndroidViewViewOnClickListener == null) ? (mHandlerPlayAudioVideoAndroidViewViewOnClickListener = new NewsVideoItemBindingImpl.OnClickListenerImpl()) : mHandlerPlayAudioVideoAndroidViewViewOnClickListener).setValue(handler));
                }


                if (handler != null) {
                    // read handler::shareArticle
                    activityShareHandlerShareArticleAndroidViewViewOnClickListener = (((mHandlerShareArticleAndroidViewViewOnClickListener == null) ? (mHandlerShareArticleAndroidViewViewOnClickListener = new NewsVideoItemBindingImpl.OnClickListenerImpl1()) : mHandlerShareArticleAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Applies every model-derived value together, so all of them are refreshed even when only
        // one changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.audioFromVideoLayout.setVisibility(sneakCanShowAudioFromVideoLayoutViewGoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sneakPeekLogoText, sneakLogoCaption);
            this.sneakPeekLogoText.setVisibility(sneakShowLogoCaptionViewVISIBLEViewGONE);
            this.sneakPeekVideoNewsLogo.setVisibility(sneakHasLogoViewGoneViewVISIBLEViewGONE);
            this.sneakPeekVideoNewsLogo.setUrl(sneakLogo);
            // Passes the model's width and height, both 0 for a null model, to the project adapter
            // that sizes the logo view.
            pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters.setSourceLogoWidth(this.sneakPeekVideoNewsLogo, sneakWidth, sneakHeight);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here removes any earlier listener, so a stale renderer is not called.
            this.listenButton.setOnClickListener(handlerPlayAudioVideoAndroidViewViewOnClickListener);
            this.sneakPeekShareImage.setOnClickListener(activityShareHandlerShareArticleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Mutable target renderer; rebinding with a new handler redirects the existing listener
         * without creating a new one.
         */
        public pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Delegates the clicked view to the renderer; the listener is only attached while
            // value is non-null.
            this.value.playAudioVideo(arg0); 
        }
        public OnClickListenerImpl setValue(pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer value) {
            this.value = value;
            // Returning null for a null renderer lets executeBindings clear the click listener in
            // one expression.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as the play listener, but forwards clicks to shareArticle for the share button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.shareArticle(arg0); 
        }
        public OnClickListenerImpl1 setValue(pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer value) {
            this.value = value;
            // Also null for a null renderer, so the share button loses its listener when the
            // handler is cleared.
            return value == null ? null : this;
        }
    }
}
