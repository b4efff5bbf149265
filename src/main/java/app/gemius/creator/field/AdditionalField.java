/*
 * Immutable holder for the resolution, quality and volume that every Gemius creator copies into
 * its data record.
 */
package app.gemius.creator.field;

public class AdditionalField {
    public final String resolution;
    public final String quality;
    public final int volume;

    public AdditionalField(String resolution, String quality, int volume) {
        this.resolution = resolution;
        this.quality = quality;
        this.volume = volume;
    }
}
