/*
 * Base for the creators that turn a VideoInfo, a PlayerConfig and an AdditionalField into a Gemius
 * SDK data object. The three inputs are fixed in the constructor. Callers use the no-argument
 * create, which checks the inputs and then passes them to the subclass's create.
 */
package app.gemius.creator;

import androidx.annotation.NonNull;

import app.gemius.creator.field.AdditionalField;
import player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.creator.GemiusCreatorException;

public abstract class BaseCreator<T> {
    public final AdditionalField additionalField;
    public final VideoInfo videoInfo;
    public final PlayerConfig playerConfig;

    public BaseCreator(@NonNull VideoInfo videoInfo, @NonNull AdditionalField additionalField, @NonNull PlayerConfig playerConfig) {
        this.videoInfo = videoInfo;
        this.playerConfig = playerConfig;
        this.additionalField = additionalField;
    }

    /**
     * Checks videoInfo, then playerConfig, then additionalField, and throws GemiusCreatorException
     * for the first one that is null. As a result, the subclass method only ever receives non-null
     * inputs.
     */
    public T create() {
        if (videoInfo == null) {
            throw new GemiusCreatorException("VideoInfo empty exception");
        }

        if (playerConfig == null) {
            throw new GemiusCreatorException("PlayerConfig empty exception");
        }

        if (additionalField == null) {
            throw new GemiusCreatorException("AdditionalField empty exception");
        }

        return this.create(videoInfo, playerConfig, additionalField);
    }

    public abstract T create(@NonNull VideoInfo videoInfo, @NonNull PlayerConfig playerConfig, @NonNull AdditionalField additionalField);
}
