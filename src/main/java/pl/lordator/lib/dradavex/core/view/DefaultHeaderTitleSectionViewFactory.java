/*
 * Builds the title section of a header: it inflates the default title layout and fills its
 * headerText view with the header model's title. Inflating with attachToRoot false lets the
 * container supply layout params, and the caller still has to add the view.
 */
package pl.lordator.lib.dradavex.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.lordator.dradavex.core.R;
import pl.lordator.lib.dradavex.core.HeaderTitleSectionViewFactory;
import pl.lordator.lib.dradavex.core.presentation.model.DradaVexHeaderModel;

public class DefaultHeaderTitleSectionViewFactory implements HeaderTitleSectionViewFactory {
  @Override public View getTitleSectionView(String title, DradaVexHeaderModel headerModel,
      LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.daily_needs_core_header_default_title_section, container, false);
    TextView headerView = view.findViewById(R.id.headerText);
    headerView.setText(headerModel.getTitle());
    return view;
  }
}
