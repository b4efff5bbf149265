/*
 * Source of a request URL plus the values of getCOnetApp and getPath.
 */
package request;

public interface AppRequestInfo extends RequestUrlSource {

    String getCOnetApp();

    String getPath();
}
