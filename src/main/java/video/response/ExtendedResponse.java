/*
 * A ResponseBase with an added title; toString is inherited unchanged.
 */
package video.response;

public class ExtendedResponse extends ResponseBase {
    public String title;
}
