/*
 * Describes a logo overlay: its type, position, text and optional pixel width and height. Four
 * constructors set progressively fewer or more of these fields. Any field a constructor leaves out
 * keeps Java's default: width and height stay 0, and position and text stay null. All fields are
 * public and can be changed after construction.
 */
package video.info;

import app.util.ObjectDumper;
import pl.lordator.fidget.player.enums.VideoLogotypePosition;
import pl.lordator.fidget.player.enums.VideoLogotypeType;

public class Logotype {
    public VideoLogotypeType type;
    public VideoLogotypePosition position;
    public String text;
    public int width;
    public int height;

    public Logotype(VideoLogotypePosition position, String text, VideoLogotypeType type) {
        this.type = type;
        this.position = position;
        this.text = text;
    }

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }

    public Logotype(VideoLogotypePosition position, String text, VideoLogotypeType type, int width) {
        this.type = type;
        this.position = position;
        this.text = text;
        this.width = width;
    }

    public Logotype(VideoLogotypePosition position, String text, VideoLogotypeType type, int width, int height) {
        this.type = type;
        this.position = position;
        this.text = text;
        this.width = width;
        this.height = height;
    }

    public Logotype(VideoLogotypeType type) {
        this.type = type;
    }
}
