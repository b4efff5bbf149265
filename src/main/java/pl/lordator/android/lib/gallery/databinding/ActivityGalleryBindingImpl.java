package pl.lordator.android.lib.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.gallery.BR;
import pl.lordator.android.lib.gallery.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    /**
     * No included layouts are used, so this stays null and mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager gets slot 6, which is where the second constructor reads it as a
        // PagingTouchViewPager.
        sViewsWithIds.put(R.id.gallery_pager, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root layout at 0, five tagged views at 1 to 5, and the pager at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is how many observables this binding can listen to, one per local field id 0 to 5
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (pl.lordator.android.lib.widget.TypefaceTextView) bindings[2]
            , (pl.lordator.android.lib.gallery.internal.VerticalTextView) bindings[5]
            , (pl.lordator.android.lib.widget.TypefaceTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.lordator.android.lib.gallery.internal.PagingTouchViewPager) bindings[6]
            , (pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout) bindings[4]
            );
        // Clears the tags that mapBindings matched to locate each view; by this point the views
        // are already held in fields.
        this.galleryCaption.setTag(null);
        this.galleryCopyright.setTag(null);
        this.galleryDescription.setTag(null);
        this.galleryDescriptionContainer.setTag(null);
        this.galleryThumbnails.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is part of every mask tested in
                // executeBindings, since each mask contains 0xc0, so this bit alone forces every
                // observable to be re-read and every view to be written. Any bits that were
                // pending are covered by it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model or full-invalidate bit, means the views may
            // not match the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is known; any other id returns false so the caller can tell
        // nothing was set. The cast throws ClassCastException if the object is not a
        // GalleryActivityModel.
        if (BR.viewModel == variableId) {
            setViewModel((pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new model, or null, makes all six observables be
            // re-read and moves every listener registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration in executeBindings: 0 is
        // showDescriptionContainer and 5 is caption, and each maps to the dirty bit of the same
        // number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDescriptionContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCopyright((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowThumbnails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTextAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id causes no rebind.
        return false;
    }
    private boolean onChangeViewModelShowDescriptionContainer(androidx.databinding.ObservableBoolean ViewModelShowDescriptionContainer, int fieldId) {
        // Only a whole-object change notification marks the field dirty; a notification for any
        // other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 reaches only the description container's visibility, through mask
                    // 0xc1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyright(androidx.databinding.ObservableField<java.lang.String> ViewModelCopyright, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 reaches only the description text, through mask 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowThumbnails(androidx.databinding.ObservableBoolean ViewModelShowThumbnails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 reaches only the thumbnail strip's visibility, through mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAlpha(androidx.databinding.ObservableFloat ViewModelTextAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 4 reaches the alpha of all three text views, through mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 5 reaches only the caption text, through mask 0xe0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start at defaults. When the model or an observable is null, these defaults reach
        // the views: null text, alpha 0 and INVISIBLE.
        long dirtyFlags = 0;
        int viewModelShowDescriptionContainerInt4S0 = 0;
        float viewModelTextAlphaFloat = 0;
        int viewModelShowThumbnailsInt4S0 = 0;
        java.lang.String viewModelCopyrightGet = null;
        java.lang.String viewModelCaptionGet = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelShowDescriptionContainerGet = false;
        boolean viewModelShowThumbnailsGet = false;
        androidx.databinding.ObservableBoolean viewModelShowDescriptionContainer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCopyright = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableBoolean viewModelShowThumbnails = null;
        androidx.databinding.ObservableFloat viewModelTextAlpha = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;

        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and is bound on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same model even if setViewModel
        // runs meanwhile.
        pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel viewModel = mViewModel;
        // 0xff covers flags 0 to 7: the six observable bits, the view-model bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0xc0. For example, a caption change alone sets
            // 0x20, so only mask 0xe0 matches and only the caption is re-read and rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showDescriptionContainer
                        viewModelShowDescriptionContainer = viewModel.showDescriptionContainer;
                    }
                    // Points local field 0 at whatever observable is current, so its later changes
                    // arrive in onFieldChange and a replaced observable stops being tracked.
                    updateRegistration(0, viewModelShowDescriptionContainer);


                // With no model or no observable the value stays false, so the container becomes
                // INVISIBLE, which keeps its layout space.
                if (viewModelShowDescriptionContainer != null) {
                    // read ViewModel.showDescriptionContainer.get()
                    viewModelShowDescriptionContainerGet = viewModelShowDescriptionContainer.get();
                }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModelShowDescriptionContainerGet) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // read ViewModel.showDescriptionContainer.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowDescriptionContainerInt4S0 = ((viewModelShowDescriptionContainerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.copyright
                        viewModelCopyright = viewModel.copyright;
                    }
                    updateRegistration(1, viewModelCopyright);


                if (viewModelCopyright != null) {
                    // read ViewModel.copyright.get()
                    viewModelCopyrightGet = viewModelCopyright.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read ViewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showThumbnails
                        viewModelShowThumbnails = viewModel.showThumbnails;
                    }
                    updateRegistration(3, viewModelShowThumbnails);


                // As with the container, false or a missing value gives INVISIBLE.
                if (viewModelShowThumbnails != null) {
                    // read ViewModel.showThumbnails.get()
                    viewModelShowThumbnailsGet = viewModelShowThumbnails.get();
                }
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModelShowThumbnailsGet) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    // read ViewModel.showThumbnails.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowThumbnailsInt4S0 = ((viewModelShowThumbnailsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textAlpha
                        viewModelTextAlpha = viewModel.textAlpha;
                    }
                    updateRegistration(4, viewModelTextAlpha);


                // If the observable is missing, the alpha stays 0 and the three text views become
                // fully transparent.
                if (viewModelTextAlpha != null) {
                    // read ViewModel.textAlpha.get()
                    viewModelTextAlphaFloat = viewModelTextAlpha.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.caption
                        viewModelCaption = viewModel.caption;
                    }
                    updateRegistration(5, viewModelCaption);


                if (viewModelCaption != null) {
                    // read ViewModel.caption.get()
                    viewModelCaptionGet = viewModelCaption.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Views are written only after every read is done, and each view only when its own
            // mask matched, so views that are not touched keep their current values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryCaption, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.galleryCaption.setAlpha(viewModelTextAlphaFloat);
                this.galleryCopyright.setAlpha(viewModelTextAlphaFloat);
                this.galleryDescription.setAlpha(viewModelTextAlphaFloat);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryCopyright, viewModelCopyrightGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // For example, showDescriptionContainer false hides the container with INVISIBLE.
            this.galleryDescriptionContainer.setVisibility(viewModelShowDescriptionContainerInt4S0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.galleryThumbnails.setVisibility(viewModelShowThumbnailsInt4S0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDescriptionContainer
        flag 1 (0x2L): viewModel.copyright
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.showThumbnails
        flag 4 (0x10L): viewModel.textAlpha
        flag 5 (0x20L): viewModel.caption
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showThumbnails.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.showThumbnails.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.showDescriptionContainer.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.showDescriptionContainer.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
