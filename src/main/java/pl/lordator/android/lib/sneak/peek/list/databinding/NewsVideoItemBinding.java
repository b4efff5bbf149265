/*
 * Binds one news-video list item layout to a video model and a renderer that handles clicks, and
 * exposes that layout's child views as final fields. Static inflate and bind methods create an
 * instance from R.layout.news_video_item, either by inflating it or by attaching to an already
 * inflated view. A concrete subclass supplies setSneak and setHandler, which store the two
 * variables and schedule a rebind that pushes model values and click listeners into the views.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo.ListenButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.widget.TypefaceTextView;
import pl.lordator.player.PlayerView;

/**
 * Abstract so the layout-specific work of computing values and applying them to views lives in the
 * subclass, while callers use only this type.
 */
public abstract class NewsVideoItemBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null, and is filled once by the constructor from the
   * inflated hierarchy; callers may read them but cannot swap them.
   */
  @NonNull
  public final RelativeLayout Content;

  @NonNull
  public final LabelTextView audioFromVideoLabel;

  @NonNull
  public final LinearLayout audioFromVideoLayout;

  @NonNull
  public final TypefaceTextView audioFromVideoTitle;

  @NonNull
  public final ListenButton listenButton;

  @NonNull
  public final LinearLayout newsSourceContainer;

  @NonNull
  public final TextView sneakPeekLogoText;

  @NonNull
  public final PlayerView sneakPeekNewsPlayer;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  @NonNull
  public final PercentRelativeLayout sneakPeekVideoCardNews;

  @NonNull
  public final UrlDrawView sneakPeekVideoNewsLogo;

  /**
   * Written by setSneak and read back by getSneak; it may be null, in which case the subclass
   * shows the item with its optional parts hidden.
   */
  @Bindable
  public SneakPeekVideoModel mSneak;

  /**
   * Source of the play and share click callbacks; null leaves those buttons without click
   * listeners once bindings run.
   */
  @Bindable
  public NewsVideoRenderer mHandler;

  /**
   * The view arguments come in the order the subclass extracts them from its binding array, and
   * _localFieldCount is handed on unchanged to the data binding base.
   */
  public NewsVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout Content, LabelTextView audioFromVideoLabel,
      LinearLayout audioFromVideoLayout, TypefaceTextView audioFromVideoTitle,
      ListenButton listenButton, LinearLayout newsSourceContainer, TextView sneakPeekLogoText,
      PlayerView sneakPeekNewsPlayer, ImageButton sneakPeekShareImage,
      PercentRelativeLayout sneakPeekVideoCardNews, UrlDrawView sneakPeekVideoNewsLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.audioFromVideoLabel = audioFromVideoLabel;
    this.audioFromVideoLayout = audioFromVideoLayout;
    this.audioFromVideoTitle = audioFromVideoTitle;
    this.listenButton = listenButton;
    this.newsSourceContainer = newsSourceContainer;
    this.sneakPeekLogoText = sneakPeekLogoText;
    this.sneakPeekNewsPlayer = sneakPeekNewsPlayer;
    this.sneakPeekShareImage = sneakPeekShareImage;
    this.sneakPeekVideoCardNews = sneakPeekVideoCardNews;
    this.sneakPeekVideoNewsLogo = sneakPeekVideoNewsLogo;
  }

  /**
   * Implementations must store the value in mSneak and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setSneak(@Nullable SneakPeekVideoModel sneak);

  @Nullable
  public SneakPeekVideoModel getSneak() {
    return mSneak;
  }

  public abstract void setHandler(@Nullable NewsVideoRenderer handler);

  @Nullable
  public NewsVideoRenderer getHandler() {
    return mHandler;
  }

  /**
   * Uses the globally set default binding component; attachToRoot controls whether the new root is
   * added to root or only laid out with its params.
   */
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant; both hand the fixed layout id
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from news_video_item; the cast in the variant below fails if the
   * view came from another layout.
   */
  public static NewsVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsVideoItemBinding)bind(component, view, R.layout.news_video_item);
  }
}
