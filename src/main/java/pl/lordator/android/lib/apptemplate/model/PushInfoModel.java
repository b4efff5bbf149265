/*
 * Serializable holder for a push's date and title; the date stays a raw String and is not parsed
 * here.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class PushInfoModel implements Serializable {
    public String date;
    public String title;
}
