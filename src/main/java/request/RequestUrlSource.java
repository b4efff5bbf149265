/*
 * Anything that supplies a request URL string.
 */
package request;

public interface RequestUrlSource {

    String getRequestUrl();
}
