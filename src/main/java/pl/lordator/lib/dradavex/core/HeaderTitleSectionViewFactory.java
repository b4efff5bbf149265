/*
 * Implementations get the title, the header model, an inflater and the container. They should
 * inflate without attaching, because the header adds the returned view itself, and a view that
 * already has a parent cannot be added again.
 */
package pl.lordator.lib.dradavex.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.lordator.lib.dradavex.core.presentation.model.DradaVexHeaderModel;

/**
 * Builds the title section of a DradaVexHeaderView; the header adds the returned view to container.
 */
public interface HeaderTitleSectionViewFactory {
    View getTitleSectionView(String title, DradaVexHeaderModel headerModel,
                             LayoutInflater inflater, ViewGroup container);
}
