/*
 * A single-method interface; the application returns its configuration from
 * dradaVexConfiguration().
 */
package pl.lordator.lib.dradavex.core;

/**
 * Implemented by the application class; WidgetModule reads the DradaVex configuration from it.
 */
public interface DradaVexConfigurationProvider {
    DradaVexConfiguration dradaVexConfiguration();
}
