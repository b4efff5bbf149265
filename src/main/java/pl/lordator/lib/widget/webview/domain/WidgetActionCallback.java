/*
 * Holds a callback URL, required at construction and replaceable later through the setter; Lombok
 * adds the getter.
 */
package pl.lordator.lib.widget.webview.domain;

import androidx.annotation.NonNull;

import lombok.Getter;

@Getter
public class WidgetActionCallback {

    @NonNull
    public String callbackUrl;


    public WidgetActionCallback(@NonNull String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
