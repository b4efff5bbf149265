package video.response;

import app.util.ObjectDumper;

/**
 * A ResponseBase that adds a label string to the response.
 */
public class TitledResponse extends ResponseBase {
    public String label;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
