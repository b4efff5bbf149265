package pl.lordator.lib.dradavex.core.presentation.model;

/**
 * Written by DradaVexCoreView's show methods into its view model's state.
 */
public enum  CoreViewState {
    LOADING, CONTENT, EMPTY_CONTENT, ERROR
}
