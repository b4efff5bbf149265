/*
 * Fills a lifestyle_item row from a SneakPeekHorizontalModel and connects its share button to a
 * LifestyleRenderer. setSneak and setHandler store the value, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 means the model changed, 0x2 means the handler changed,
 * and 0x4 means everything must be rebound. Higher bits live only in the local copy inside one
 * executeBindings call, where they steer the type-icon logic. The share button reaches the
 * renderer through a single reused OnClickListenerImpl.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters;
import pl.lordator.android.lib.widget.TypefaceTextView;

public class LifestyleItemBindingImpl extends LifestyleItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Created on the first bind with a non-null handler and reused afterwards; each rebind only
   * swaps its target renderer.
   */
  public OnClickListenerImpl mHandlerShareArticleAndroidViewViewOnClickListener;
  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 4.
   */
  public long mDirtyFlags = -1;
  @NonNull
  public final PercentRelativeLayout mboundView0;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final TypefaceTextView mboundView6;

  public LifestyleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots and no id table: every view is located by its binding tag, and the constructor
    // clears those tags afterwards.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LifestyleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is the source logo, 4 the title, 3 the share button and 1 the main image. Slots 0, 2
    // and 6 fill the fields below.
    super(bindingComponent, root, 0
        , (UrlDrawView) bindings[5]
        , (LabelTextView) bindings[4]
        , (ImageButton) bindings[3]
        , (UrlDrawView) bindings[1]
        );
    this.logoImage.setTag(null);
    this.mboundView0 = (PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (TypefaceTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.sneakPeekNewsTitle.setTag(null);
    this.sneakPeekShareImage.setTag(null);
    this.sneakPeekSneakLogo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The 0x4 bit alone passes both the 0x5 and the 0x6 checks in
        // executeBindings.
        mDirtyFlags = 4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than sneak and handler returns false, telling the caller the value was
    // not taken.
    if (BR.sneak == variableId) {
      setSneak((SneakPeekHorizontalModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((LifestyleRenderer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSneak(@Nullable SneakPeekHorizontalModel Sneak) {
    this.mSneak = Sneak;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells this binding's observers about the change. The rebind is only requested here; it does
    // not run yet.
    notifyPropertyChanged(BR.sneak);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable LifestyleRenderer Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A setter that runs while binding is in progress
    // therefore leaves its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SneakPeekHorizontalModel sneak = mSneak;
    LifestyleRenderer handler = mHandler;
    String image = null;
    String logo = null;
    String logoCaption = null;
    String title = null;
    boolean gallery = false;
    boolean hasLogo = false;
    boolean showLogoCaption = false;
    boolean video = false;
    boolean videoOrGallery = false;
    int height = 0;
    int width = 0;
    int logoVisibility = 0;
    int logoCaptionVisibility = 0;
    int typeIconVisibility = 0;
    View.OnClickListener shareClickListener = null;
    Drawable typeIcon = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // With a null model every local keeps its default: no URLs or text, width and height 0,
        // and the logo, caption and type icon all GONE.
        if (sneak != null) {
          image = sneak.getImage();
          logo = sneak.getLogo();
          logoCaption = sneak.getLogoCaption();
          title = sneak.getTitle();
          gallery = sneak.isGallery();
          hasLogo = sneak.hasLogo();
          height = sneak.getHeight();
          showLogoCaption = sneak.showLogoCaption();
          width = sneak.getWidth();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(gallery) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
          }
          else {
                // 0x80 and 0x200 mark a non-gallery item, which the block below checks before it
                // reads the video flag.
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(hasLogo) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(showLogoCaption) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        logoVisibility = ((hasLogo) ? (View.VISIBLE) : (View.GONE));
        logoCaptionVisibility = ((showLogoCaption) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (handler != null) {
          // Points the single listener at the current renderer. With a null handler
          // shareClickListener stays null, so the button's listener is removed further down.
          shareClickListener = (((mHandlerShareArticleAndroidViewViewOnClickListener == null) ? (mHandlerShareArticleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShareArticleAndroidViewViewOnClickListener).setValue(handler));
        }
    }

    // the video flag is only read when the item is not a gallery
    if((dirtyFlags & 0x280L) != 0) {
        video = sneak != null ? sneak.isVideo() : false;
        if((dirtyFlags & 0x200L) != 0) {
            if(video) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        if((dirtyFlags & 0x200L) != 0) {
            if(video) {
                // Example: a non-gallery video item has 0x280 set, so video is true and the video
                // icon is loaded. A non-gallery item that is not a video leaves typeIcon null.
                typeIcon = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_video_30dp);
            }
        }
    }

    if((dirtyFlags & 0x5L) != 0) {
        // For a gallery item video is still false, but videoOrGallery becomes true and the gallery
        // icon is loaded, so the icon is shown.
        videoOrGallery = video;
        if(gallery) {
            videoOrGallery = true;
        }
        if(gallery) {
            typeIcon = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_gallery_30dp);
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(videoOrGallery) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        typeIconVisibility = ((videoOrGallery) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x5L) != 0) {
        this.logoImage.setVisibility(logoVisibility);
        this.logoImage.setUrl(logo);
        // Sizes the source logo from the model's width and height; both are 0 when the model is
        // null.
        BindingAdapters.setSourceLogoWidth(this.logoImage, width, height);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView2, typeIcon);
        this.mboundView2.setVisibility(typeIconVisibility);
        TextViewBindingAdapter.setText(this.mboundView6, logoCaption);
        this.mboundView6.setVisibility(logoCaptionVisibility);
        this.sneakPeekSneakLogo.setUrl(image);

        // The title goes into the title view's content description, not its text. The check passes
        // on API level 4 and above.
        if (getBuildSdkInt() >= 4) {
            this.sneakPeekNewsTitle.setContentDescription(title);
        }
    }
    // Runs when the handler changes or on a full invalidate, so a null handler detaches the click
    // listener.
    if ((dirtyFlags & 0x6L) != 0) {

            this.sneakPeekShareImage.setOnClickListener(shareClickListener);
    }
  }

  /**
   * Forwards share-button clicks to whichever renderer was last passed to setValue.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public LifestyleRenderer value;
    public OnClickListenerImpl setValue(LifestyleRenderer value) {
      this.value = value;
      // Returns null for a null renderer, so no listener gets attached.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.shareArticle(view); 
    }
  }
}
