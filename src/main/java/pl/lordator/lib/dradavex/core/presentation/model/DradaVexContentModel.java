package pl.lordator.lib.dradavex.core.presentation.model;

/**
 * Base of the content models a DradaVex widget loads and renders.
 */
public class DradaVexContentModel {
}
