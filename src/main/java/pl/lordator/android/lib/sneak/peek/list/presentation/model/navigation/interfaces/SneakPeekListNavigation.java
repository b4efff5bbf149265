/*
 * Declares the navigation actions a sneak peek list can request: opening a selected article
 * together with either a list of articles or a NextQuery, playing the media of a video model, and
 * sharing an article's title with its URL.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public interface SneakPeekListNavigation
{
	void openArticle(@NonNull View v, List<SelectedArticle> articleList, @NonNull SelectedArticle selectedArticle);
	void openArticle(@NonNull View v, NextQuery nextQuery, @NonNull SelectedArticle selectedArticle);
	void playAudioVideo(SneakPeekVideoModel sneakPeekVideoModel);
	void shareArticle(String title, String articleUrl);
}
