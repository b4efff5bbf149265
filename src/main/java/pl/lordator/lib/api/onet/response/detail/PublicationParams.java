/*
 * Publication parameters: one Website object alongside a list of website strings.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PublicationParams {
    public Website website;
    public List<String> websites;
}
