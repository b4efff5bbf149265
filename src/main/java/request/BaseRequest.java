/*
 * Request that copies its URL from a source once, at construction, into a final field.
 */
package request;

public class BaseRequest implements RequestUrlSource {

    public final String requestUrl;

    public BaseRequest(final RequestUrlSource source) {
        requestUrl = source.getRequestUrl();
    }

    @Override
    public String getRequestUrl() {
        return requestUrl;
    }
}
