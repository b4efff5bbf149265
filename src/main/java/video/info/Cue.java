/*
 * Holds one styled text cue: position offsets, color, font, boldness and text, printed by a
 * reflective toString.
 */
package video.info;

import app.util.ObjectDumper;

public class Cue {
    public double offsetX;
    public double offsetY;
    public String color;
    public String fontName;
    public String text;
    public boolean bold;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
