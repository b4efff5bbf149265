/*
 * Decides whether to show a listen label and button under a video block, and keeps that button's
 * state in step with play, pause and stop requests keyed by video id. render stores the block
 * model, checks the category and taxonomy filter and the audio URL, inflates the label into the
 * holder, wires the click callback and ties the label's text color to the button's status. A play
 * or pause request that arrives before any model is set is kept as a pending InitVideo and
 * replayed at the end of render. After that, a request reaches the button only when its id equals
 * the rendered block's id; otherwise the button is stopped. destroy tears down the views and the
 * subscription that render created.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Builder;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

import rx.Subscription;

public class AudioFromVideoViewHelper {

    /**
     * A pending request: the button action to run and the video id it is meant for, replayed once
     * render has created the button.
     */
    @Builder
    @AllArgsConstructor
    public static class InitVideo {
        @NonNull public Consumer<ListenButton> successConsumer;
        @NonNull public String videoId;
    }

    public final boolean audioFromVideoAlwaysVisible;
    public final AudioFromVideoCallback audioFromVideoCallback;
    public final AudioFromVideoFilter audioStreamFilter;

    public @Nullable View audioFromVideoLayout;
    public @Nullable ListenButton audioFromVideoButton;

    public @Nullable VideoBlockModel videoBlockModel;
    public @Nullable InitVideo initVideo;

    public @Nullable int textColorPrimary;
    public @Nullable int textColorDisable;

    /**
     * Set true only when render inflated the label; getLabelViewHeight reports 0 while it is
     * false, and destroy resets it.
     */
    public boolean audioFromVideoShouldBeVisible;
    /**
     * Feeds the button's status into the label color; destroy unsubscribes it.
     */
    public Subscription onStatusChangeSubscription;


    public AudioFromVideoViewHelper(boolean audioFromVideoAlwaysVisible,
                             AudioFromVideoCallback audioFromVideoCallback,
                             AudioFromVideoFilter audioStreamFilter) {
        this.audioFromVideoAlwaysVisible = audioFromVideoAlwaysVisible;
        this.audioFromVideoCallback = audioFromVideoCallback;
        this.audioStreamFilter = audioStreamFilter;
    }

    public boolean canShowAudioFromVideo(String videoId) {
        return canShowAudioFromVideoLayout();
    }

    /**
     * Routed through startAudioForEqualVideoId, so an id that does not match the rendered block
     * stops the button instead of pausing it.
     */
    public void pauseAudioForVideo(String videoId, VideoBlockModel videoBlockModel) {
        startAudioForEqualVideoId(ListenButton::showPaused, videoId);
    }

    public void setInitVideoPaused(String videoId) {
        setInitVideo(InitVideo.builder().successConsumer(ListenButton::showPaused).videoId(videoId).build());
    }

    /**
     * Undoes what render set up: detaches the click listener, ends the color subscription and
     * drops the view references.
     */
    public void destroy() {
        audioFromVideoLayout = null;
        if (audioFromVideoButton != null) {
            audioFromVideoButton.setOnClickListener(null);
        }
        if (onStatusChangeSubscription != null) {
            onStatusChangeSubscription.unsubscribe();
        }
        onStatusChangeSubscription = null;
        audioFromVideoButton = null;
        audioFromVideoShouldBeVisible = false;
    }

    public void playAudioForVideo(String videoId, VideoBlockModel videoBlockModel) {
        startAudioForEqualVideoId(ListenButton::showPlaying, videoId);
    }

    public void setInitVideoPlaying(String videoId) {
        setInitVideo(InitVideo.builder().successConsumer(ListenButton::showPlaying).videoId(videoId).build());
    }

    /**
     * Does nothing while render has not created the button.
     */
    public void applyToAudioButton(Consumer<ListenButton> listenButtonConsumer, String videoId) {
        Optional.ofNullable(audioFromVideoButton).ifPresent(listenButtonConsumer);
    }

    /**
     * Needs a model, every category and taxonomy accepted by the filter, and either the
     * always-visible flag or a non-empty audio URL; for example, a null URL with the flag false
     * gives false.
     */
    private boolean canShowAudioFromVideoLayout() {
        return videoBlockModel != null
                && isMatchingToFilter(videoBlockModel)
                && (audioFromVideoAlwaysVisible || !TextUtils.isEmpty(videoBlockModel.getAudioStreamUrl()));
    }

    /**
     * With no model yet, the pause is stored as a pending InitVideo instead of being applied.
     */
    public void pauseAudio(@NonNull String videoId) {
        Optional.ofNullable(videoBlockModel)
                .ifPresentOrElse(block -> pauseAudioForVideo(videoId, block), () -> setInitVideoPaused(videoId));
    }

    /**
     * Yields the model's video id only if it equals viewId and the layout can be shown; for
     * example, model id "a" and request "b" give empty.
     */
    private Optional<String> canStartAudio(@NonNull String viewId) {
        Optional<String> videoId = Optional.ofNullable(videoBlockModel)
                .map(VideoBlockModel::getVideoId);

        if (videoId.isPresent()) {
            if (!videoId.get().equals(viewId)) {
                videoId = Optional.empty();
            }
        }

        if (videoId.isPresent()) {
            if (!canShowAudioFromVideo(videoId.get())) {
                videoId = Optional.empty();
            }
        }

        return videoId;
    }

    public void render(@NonNull ViewGroup holder, @NonNull VideoBlockModel videoBlockModel) {
        // Stored first because canShowAudioFromVideoLayout reads this field.
        this.videoBlockModel = videoBlockModel;

        if (canShowAudioFromVideoLayout()) {
            textColorPrimary = ContextCompat.getColor(holder.getContext(), R.color.article_audio_from_video_title_text);
            textColorDisable = ContextCompat.getColor(holder.getContext(), R.color.article_audio_from_video_title_text_disable);

            // The label is inflated into the holder itself, so the later lookups search the
            // holder.
            View.inflate(holder.getContext(), R.layout.view_mvp_audio_label, holder);
            audioFromVideoLayout = holder.findViewById(R.id.audio_from_video_layout);
            audioFromVideoButton = audioFromVideoLayout.findViewById(R.id.audio_from_video_button);
            // The callback receives the rendered block model; ListenButton only lets the click
            // through while it is stopped.
            audioFromVideoButton.setOnClickListener(v -> audioFromVideoCallback.onAudioFromVideoClicked((ListenButton) v, videoBlockModel));

            TextView labelView = holder.findViewById(R.id.audio_from_video_title);
            onStatusChangeSubscription = createChangeTextColorSubscription(audioFromVideoButton, labelView);
            audioFromVideoShouldBeVisible = true;
            // Asks for a new measure so getLabelViewHeight can pick up the added label.
            holder.requestLayout();

            // The pending request is replayed but not cleared here; only stop clears it.
            Optional.ofNullable(initVideo).ifPresent(this::startAudioForInitVideo);
        }
    }

    private Subscription createChangeTextColorSubscription(@NonNull ListenButton audioButton, @NonNull TextView labelText) {
        // Primary color only while stopped, the disabled color during play or pause; the
        // BehaviorSubject emits its current status on subscribe, so the color is set at once.
        return audioButton.getStatusObservable().subscribe(status -> labelText.setTextColor(status == ListenButton.Status.STOP ? textColorPrimary : textColorDisable));
    }

    public void setInitVideo(@Nullable InitVideo initVideo) {
        this.initVideo = initVideo;
    }

    public void startAudio(@NonNull String videoId) {
        Optional.ofNullable(videoBlockModel)
                .ifPresentOrElse(block -> playAudioForVideo(videoId, block), () -> setInitVideoPlaying(videoId));
    }

    /**
     * A null helper counts as having no label, height 0.
     */
    public static int getLabelViewHeight(@Nullable AudioFromVideoViewHelper audioFromVideoViewHelper) {
        return audioFromVideoViewHelper == null ? 0 : audioFromVideoViewHelper.getLabelViewHeight();
    }

    /**
     * Null lists pass; a single rejected category or taxonomy fails the whole block.
     */
    private boolean isMatchingToFilter(@NonNull VideoBlockModel videoBlockModel) {
        if (videoBlockModel.getCategories() != null) {
            for (String category : videoBlockModel.getCategories()) {
                if (!audioStreamFilter.canShowCategory(category)) {
                    return false;
                }
            }
        }
        if (videoBlockModel.getTaxonomies() != null) {
            for (String taxonomy : videoBlockModel.getTaxonomies()) {
                if (!audioStreamFilter.canShowTaxonomy(taxonomy)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * showStopped is skipped if already stopped; the pending request is always dropped so a later
     * render does not replay it.
     */
    public void stop() {
        Optional.ofNullable(audioFromVideoButton)
                .filter(b -> !b.isStopped())
                .ifPresent(ListenButton::showStopped);

        initVideo = null;
    }

    private int getLabelViewHeight() {
        View labelView = audioFromVideoLayout;
        int height = 0;
        // Measured height stays 0 until a layout pass has measured the label.
        if (audioFromVideoShouldBeVisible && labelView != null) {
            height = labelView.getMeasuredHeight();
        }
        return height;
    }

    private void startAudioForEqualVideoId(@NonNull Consumer<ListenButton> successConsumer, @NonNull String videoId) {
        // A mismatch calls stop, which also discards any pending InitVideo.
        canStartAudio(videoId).ifPresentOrElse(s -> applyToAudioButton(successConsumer, s), this::stop);
    }

    public void startAudioForInitVideo(InitVideo initVideo) {
        startAudioForEqualVideoId(initVideo.successConsumer, initVideo.videoId);
    }

}
