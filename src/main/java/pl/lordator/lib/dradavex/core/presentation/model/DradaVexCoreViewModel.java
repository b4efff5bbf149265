/*
 * The state field itself is final; its value changes through state.set(), which notifies the
 * binding so that the shown frame follows.
 */
package pl.lordator.lib.dradavex.core.presentation.model;

import androidx.databinding.ObservableField;

/**
 * State of a DradaVexCoreView; the binding shows the frame that matches it (none while unset).
 */
public class DradaVexCoreViewModel {
    public final ObservableField<CoreViewState> state = new ObservableField<>();
}
