// Stand-in for io.piano.android.composer.model.ShowLogin (Piano Composer SDK, not served).
package io.piano.android.composer.model;

/** Ask the user to log in. */
public class ShowLogin extends EventType {
    public final String userProvider;

    public ShowLogin(EventModuleParams eventModuleParams, String userProvider) {
        super(eventModuleParams);
        this.userProvider = userProvider;
    }
}
