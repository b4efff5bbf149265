/*
 * Base response; handlers set error when a call fails, and toString dumps the fields through
 * ObjectDumper.
 */
package response;

import app.util.ObjectDumper;
import common.annotations.RuntimeFieldTag;

public class ApiResponse {

    @RuntimeFieldTag
    public ApiResult error;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
