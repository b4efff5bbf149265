/*
 * Holds a single URL, built through the Lombok builder or the all-arguments constructor.
 */
package pl.lordator.lib.widget.webview.domain;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class WebViewModel {
    public String url;
}
