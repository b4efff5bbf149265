/*
 * Two-step host contract, show then hide, each given the form view to add or remove.
 */
package pl.lordator.android.privacy;

import java.util.Map;

/**
 * Implemented by the host: asked to show the consent form, and told when it may be hidden, with
 * the consent of every default SDK by name.
 */
public interface PrivacyCallback {

    void show(PrivacyFormView view);

    void hide(PrivacyFormView view, Map<String, Boolean> statuses);
}
