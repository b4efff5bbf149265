/*
 * Shows one gallery item in a fragment, whose item arrives packed in the arguments bundle by
 * newInstance. The framework runs onCreate, then onCreateView, then onActivityCreated, and each
 * step relies on the one before it. onCreate unpacks the item into galleryItem. onCreateView reads
 * galleryItem to show or hide the video marker, stores bigImageView and raises the zoom limit of
 * its inner subsampling view. onActivityCreated loads the item's image into bigImageView and makes
 * a tap toggle the description on the host GalleryActivity.
 */
package pl.lordator.android.lib.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.view.BigImageView;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.presentation.model.GalleryItemBundler;
import pl.lordator.android.lib.gallery.presentation.view.ProgressPieIndicator;
import pl.lordator.android.lib.toolkit.basic.L;

public class GalleryItemFragment extends Fragment {

  /**
   * Key under which newInstance stores the bundled item and onCreate reads it back.
   */
  public static final String ARG_GALLERY_ITEM = "galleryItem";

  /**
   * Zoom limit given to setMaxScale in applyMaxScale.
   */
  public static final int MAX_SCALE = 5;

  public GalleryItem galleryItem;
  public BigImageView bigImageView;

  /**
   * A direct cast, so a host of any other activity type throws ClassCastException.
   */
  public static GalleryActivity asGalleryActivity(FragmentActivity activity) {
    return (GalleryActivity) activity;
  }

  public static boolean isSubsamplingImageView(View view) {
    return view instanceof SubsamplingScaleImageView;
  }

  /**
   * Returns null when the BigImageView has no child, since getChildAt gives null for an index out
   * of range.
   */
  public static View getFirstChild(BigImageView view) {
    return view.getChildAt(0);
  }

  public static SubsamplingScaleImageView asSubsamplingImageView(View view) {
    return (SubsamplingScaleImageView) view;
  }

  public static void applyMaxScale(SubsamplingScaleImageView view) {
    view.setMaxScale(MAX_SCALE);
  }

  /**
   * Gives empty only when the fragment is detached and getActivity is null; a host that is not a
   * GalleryActivity still fails the cast.
   */
  private Optional<GalleryActivity> getGalleryActivity() {
    Optional<FragmentActivity> activity = Optional.ofNullable(getActivity());
    return !activity.isPresent()
        ? Optional.<GalleryActivity>empty()
        : Optional.ofNullable(asGalleryActivity(activity.orElse(null)));
  }

  /**
   * The item is turned into a nested bundle by GalleryItemBundler because fragment arguments are
   * kept by the framework when the fragment is recreated.
   */
  public static GalleryItemFragment newInstance(GalleryItem galleryItem) {
    GalleryItemFragment itemFragment = new GalleryItemFragment();
    Bundle args = new Bundle();
    args.putBundle(GalleryItemFragment.ARG_GALLERY_ITEM,
        GalleryItemBundler.bundleItem(galleryItem));
    itemFragment.setArguments(args);
    return itemFragment;
  }

  /**
   * Its View parameter lets it serve as a click-listener method reference. It does nothing while
   * the fragment has no host activity.
   */
  public void toggleDescription(View view) {
    GalleryActivity activity = getGalleryActivity().orElse(null);
    if (activity != null) {
      activity.switchDescriptionVisibility();
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Resolve item -> image -> url -> Uri, falling back to null at any missing step
    Optional<GalleryItem> item = Optional.ofNullable(galleryItem);
    Optional<GalleryImage> image = !item.isPresent()
        ? Optional.<GalleryImage>empty()
        : Optional.ofNullable(item.orElse(null).getGalleryImage());
    Optional<String> url = !image.isPresent()
        ? Optional.<String>empty()
        : Optional.ofNullable(image.orElse(null).getUrl());
    Uri uri = (!url.isPresent()
        ? Optional.<Uri>empty()
        : Optional.ofNullable(Uri.parse(url.orElse(null)))).orElse(null);

    // bigImageView is assigned in onCreateView, which runs before onActivityCreated. uri is null
    // whenever the item, image or url was missing, and then no image is loaded.
    if (uri != null) {
      // Passes Uri.EMPTY as the first argument and the parsed item uri as the second.
      bigImageView.showImage(Uri.EMPTY, uri);
    }
    L.flow("TIME");

    // The tap listener is set even when no image was loaded, so the description can still be
    // toggled.
    bigImageView.setOnClickListener(this::toggleDescription);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires the fragment to have been created through newInstance, since onCreate dereferences
    // the arguments bundle.
    Bundle args = getArguments();
    galleryItem = GalleryItemBundler.readGalleryItem(args.getBundle(ARG_GALLERY_ITEM));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gallery_item, container, false);
    L.flow("TIME");

    // The video marker is shown only for video items; GONE rather than INVISIBLE, so it takes no
    // layout space otherwise.
    view.findViewById(R.id.item_gallery_video)
        .setVisibility(galleryItem.isVideo() ? View.VISIBLE : View.GONE);

    bigImageView = view.findViewById(R.id.item_gallery_image);
    bigImageView.setProgressIndicator(new ProgressPieIndicator());

    // Raise the max zoom of the inner subsampling view, if there is one
    Optional<BigImageView> imageView = Optional.ofNullable(bigImageView);
    Optional<View> firstChild = !imageView.isPresent()
        ? Optional.<View>empty()
        : Optional.ofNullable(getFirstChild(imageView.orElse(null)));
    // Keeps the first child only if it is a SubsamplingScaleImageView, which makes the cast below
    // always succeed.
    if (firstChild.isPresent() && !isSubsamplingImageView(firstChild.orElse(null))) {
      firstChild = Optional.<View>empty();
    }
    SubsamplingScaleImageView scaleImageView = (!firstChild.isPresent()
        ? Optional.<SubsamplingScaleImageView>empty()
        : Optional.ofNullable(asSubsamplingImageView(firstChild.orElse(null)))).orElse(null);
    // Null when the BigImageView has no child yet or its child is another kind of view; the
    // default zoom limit then stays.
    if (scaleImageView != null) {
      applyMaxScale(scaleImageView);
    }

    return view;
  }
}
