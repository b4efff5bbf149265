/*
 * Value built in code, either through the Lombok builder or the all-args constructor, which takes
 * serviceUuid, uuid and url in that order.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@Getter
@Setter
@ToString
public class DetailMetaResult {
    public String serviceUuid;
    public String uuid;
    public String url;
}
