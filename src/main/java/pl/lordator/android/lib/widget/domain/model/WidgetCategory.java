/*
 * Value pairing a news category's id with its display name.
 */
package pl.lordator.android.lib.widget.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class WidgetCategory {

    public String id;
    public String name;
}
