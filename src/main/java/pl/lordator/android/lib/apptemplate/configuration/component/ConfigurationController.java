/*
 * Gives each startup step a single no-argument initialize() entry point that returns nothing.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

/**
 * One part of the app set up when the application starts.
 */
public interface ConfigurationController {

    void initialize();
}
