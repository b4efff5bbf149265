/*
 * One news entry with id and title, plus a time and image URL that either may be null.
 */
package pl.lordator.android.lib.widget.domain.model;

import androidx.annotation.Nullable;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class WidgetNews {

    public String id;
    public String title;
    @Nullable
    public Date time;
    @Nullable
    public String imageUrl;
}
