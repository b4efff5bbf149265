/*
 * Shows image-load progress as a pie with a percentage label inside a big-image view. getView
 * inflates the pie and keeps it, and onProgress updates that kept view.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import android.view.LayoutInflater;
import android.view.View;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.piasy.biv.indicator.ProgressIndicator;
import com.github.piasy.biv.view.BigImageView;

import java.util.Locale;

import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.toolkit.basic.L;

public class ProgressPieIndicator implements ProgressIndicator {

  public ProgressPieView progressBar;

  @Override
  public View getView(BigImageView bigImageView) {
    progressBar = (ProgressPieView) LayoutInflater.from(bigImageView.getContext())
        .inflate(R.layout.ui_progress_indicator, bigImageView, false);
    return progressBar;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onProgress(int progress) {
    L.flow("TIME");
    // Values outside 0..100 are dropped. Calls made before getView do nothing because progressBar
    // is still null. A progress of 42 shows as "42%" in the default locale.
    if (progress < 0 || progress > 100) {
      return;
    }
    if (progressBar != null) {
      progressBar.setProgress(progress);
      progressBar.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }
  }

  @Override
  public void onFinish() {

  }
}
