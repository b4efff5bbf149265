package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Accounting data of a content source. The app reads none of its keys, so none are decoded.
 */
@Getter
@Setter
@ToString
public class AccountingData {
}
