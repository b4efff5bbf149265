/*
 * Holds one time value; TimeMapper stores the JSON time divided by 1000 here.
 */
package video.info;

import app.util.ObjectDumper;

public class TimeEntry {
    public double time;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
