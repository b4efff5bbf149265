package pl.lordator.android.lib.gallery;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.databinding.ActivityGalleryBinding;
import pl.lordator.android.lib.gallery.internal.GalleryItemAdapter;
import pl.lordator.android.lib.gallery.internal.ioc.component.DaggerGalleryActivityComponent;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;
import pl.lordator.android.lib.gallery.presentation.view.GalleryUiView;
import pl.lordator.android.lib.toolkit.basic.L;

public class GalleryActivity extends AppCompatActivity implements GalleryUiView {

    /**
     * Fraction of a swipe after which the texts switch to the next item.
     */
    public static final float IMAGE_OFFSET = 0.5f;
    public ActivityGalleryBinding binding;

    @Inject
    public GalleryPresenter galleryPresenter;
    @Inject
    public GalleryActivityModel viewModel;
    @Inject
    public GalleryThumbnailsView thumbnailsView;
    @Inject
    @Nullable
    public Tracker tracker;
    @Inject
    public ValueAnimator alphaAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any early return, because onDestroy still calls
        // galleryPresenter.destroy() after finish().
        DaggerGalleryActivityComponent.builder()
                .galleryModule(new GalleryModule())
                .galleryConfigModule(new GalleryConfigModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        if (!intent.hasExtra("EXTRA_GALLERY_ID")) {
            L.e(new StringBuilder()
                    .append("Missing parameters during start GalleryActivity. Has extra galleryArguments=")
                    .append(intent.hasExtra("EXTRA_GALLERY_ID")).toString());
            finish();
            return;
        }

        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        binding.setViewModel(viewModel);
        setContentView(binding.getRoot());

        // If the extra is missing it counts as true, so the description container is shown unless
        // the caller passes false.
        if (intent.getBooleanExtra("EXTRA_SHOW_DESCRIPTION_CONTAINER_ID", true)) {
            galleryPresenter.setShowDescriptionContainer(true);
            viewModel.setDescriptionContainer(binding.galleryDescriptionContainer);
        }

        galleryPresenter.setGalleryId(intent.getStringExtra("EXTRA_GALLERY_ID"));
        galleryPresenter.setView(this);
        thumbnailsView.init(binding.galleryThumbnails);

        // Only the first creation is tracked. A recreated activity has a non-null
        // savedInstanceState and does not log the enter event again.
        if (tracker != null && savedInstanceState == null) {
            Event enterGalleryEvent = Event.builder().name("GALLERY_ENTER").build();
            tracker.trackEvent(enterGalleryEvent);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the framework's own destruction.
        galleryPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        galleryPresenter.pause();
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        viewModel.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        galleryPresenter.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view model writes its state into the bundle before super saves the view hierarchy.
        viewModel.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void renderContent(@NonNull Gallery gallery) {
        Optional<List<GalleryItem>> galleryItems = getGalleryItems(gallery);

        // A non-empty list fills the pager. A null or empty list closes the screen, because
        // getGalleryItems reports both as empty.
        if (galleryItems.orElse(null) != null) {
            showGalleryItems(galleryItems.orElse(null));
        }
        if (galleryItems.orElse(null) == null) {
            finish();
        }
    }

    @Override
    public void renderDescriptionContainer(@NonNull Gallery gallery) {
        List<GalleryItem> galleryItems = getGalleryItems(gallery).orElse(null);

        // Null and empty lists are skipped, so thumbnails are never built for zero items.
        if (galleryItems != null) {
            renderDescriptionContainer(galleryItems);
        }
    }

    /** Returns the gallery items, treating an empty list as absent. */
    @NonNull
    private Optional<List<GalleryItem>> getGalleryItems(@NonNull Gallery gallery) {
        Optional<List<GalleryItem>> galleryItems = Optional.ofNullable(gallery.getGalleryItems());

        // The isPresent check keeps a null list away from isNotEmpty, which would throw on null.
        if (galleryItems.isPresent() && !isNotEmpty(galleryItems.orElse(null))) {
            return Optional.empty();
        }
        return galleryItems;
    }

    @Override
    public void showError(@NonNull Object error) {
        // Throwables are logged with their stack trace, and any other object is passed as a log
        // argument.
        if (error instanceof Throwable) {
            L.e("Render error", (Throwable) error, new Object[0]);
        } else {
            L.e("Render error", error);
        }
    }

    public boolean switchDescriptionVisibility() {
        return viewModel.switchDescriptionVisibility();
    }

    public void renderDescriptionContainer(@NonNull List<GalleryItem> galleryItems) {
        List<ImageView> thumbImages = thumbnailsView.createThumbImagesList(galleryItems);

        binding.galleryThumbnails.urlImages = thumbImages;
        binding.galleryThumbnails.setViewPager(binding.galleryPager);
        binding.galleryThumbnails.setOnPageChangeListener(
                new GalleryOnPageChangeListener(galleryItems));
        binding.galleryDescription.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewModel.setShowDescriptionContainer(true);
        // The thumbnail strip is shown only when at least one thumbnail image was created.
        viewModel.setShowThumbnails(!thumbImages.isEmpty());
    }

    public void showGalleryItems(List<GalleryItem> galleryItems) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        binding.galleryPager.setAdapter(new GalleryItemAdapter(fragmentManager, galleryItems));
    }

    public class GalleryOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public final List<GalleryItem> galleryItems;

        public GalleryOnPageChangeListener(List<GalleryItem> galleryItems) {
            this.galleryItems = galleryItems;
            // Every new description scrolls the description text back to the top, so a long text
            // from one item does not leave the next one scrolled down.
            viewModel.description.addOnPropertyChangedCallback(
                    new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable observable, int i) {
                            binding.galleryDescription.scrollTo(0, 0);
                        }
                    });
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Seeks the animator to offset times 100 ms and uses its current value as the text
            // alpha. For example, an offset of 0.3 plays the animator at 30 ms.
            alphaAnimator.setCurrentPlayTime((long) (positionOffset * 100L));
            viewModel.setTextAlpha((Float) alphaAnimator.getAnimatedValue());

            // The current item being at or past position means the swipe moves toward the page
            // after position.
            boolean nextImageSwitched = binding.galleryPager.getCurrentItem() >= position;
            int selectedImageIndex =
                    getSelectedImageIndex(position, positionOffset, nextImageSwitched);
            GalleryItem selectedGalleryItem = galleryItems.get(selectedImageIndex);
            viewModel.setCaption(selectedGalleryItem.getCaption());
            viewModel.setDescription(selectedGalleryItem.getDescription());
            viewModel.setCopyright(selectedGalleryItem.getCopyright());
        }

        private int getSelectedImageIndex(int position, float positionOffset,
                boolean nextImageSwitched) {
            int newPosition = position;

            // For example, with 5 items, position 2 and offset 0.7, the index becomes 3. At
            // position 4, the last index, it stays 4 because there is no next item.
            if (nextImageSwitched && positionOffset > IMAGE_OFFSET
                    && (newPosition + 1 < galleryItems.size())) {
                newPosition ++;
            }
            return newPosition;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Not used, but necessary method to override
        }

        @Override
        public void onPageSelected(int position) {
            // Each page selection logs one swipe event, but only when a tracker was injected.
            if (tracker != null) {
                Event swipeEvent = Event.builder().name("GALLERY_SWIPE").build();
                tracker.trackEvent(swipeEvent);
            }
        }
    }

    /**
     * Throws on a null list, so callers must check for null first.
     */
    public static boolean isNotEmpty(List<GalleryItem> galleryItems) {
        return !galleryItems.isEmpty();
    }

    public void onClickVideo(View view) {

    }
}
