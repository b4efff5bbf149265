/*
 * Carries the fields read from one push payload. Lombok generates the all-args constructor,
 * builder, getters and toString, and only title, body, dateTime and articleUrl can be changed
 * after building.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class PushMessage {

    @NonNull
    public final String pushId;

    @NonNull
    public String title;

    @NonNull
    public final String uuid;

    @NonNull
    public final String serviceUuid;

    @NonNull
    public final String imageUrl;

    @Nullable
    public String body;

    @Nullable
    public String dateTime;

    @Nullable
    public String articleUrl;
}
