package video.response;

import java.util.List;

import response.ApiResponse;
import app.util.ObjectDumper;

/**
 * API response carrying a timestamp and a list of string values, printed reflectively by toString.
 */
public class ResponseBase extends ApiResponse {
    public long timestamp;
    public List<String> values;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
