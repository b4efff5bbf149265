/*
 * Pairs one category with the list of news entries that belong to it.
 */
package pl.lordator.android.lib.widget.domain.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class WidgetNewsList {

    public WidgetCategory category;
    public List<WidgetNews> news;
}
