/*
 * Shows announcements and surveys by handing a Runnable to PresentationManager, which opens
 * AnnouncementActivity or SurveyActivity on the activity that InstabugInternalTrackingDelegate
 * reports as the target. A single shared instance holds the isShowing flag: showSurvey is skipped
 * while it is set, and in this code only a shown announcement sets it, so clearing it is left to
 * callers of setShowing.
 */
package com.instabug.survey.presentation;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.PresentationManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

public class SurveyPresenter {

    public static SurveyPresenter instance;
    public boolean isShowing;

    public static SurveyPresenter getInstance() {
        if (instance == null) {
            instance = new SurveyPresenter();
        }
        return instance;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Unlike showSurvey, does not check isShowing first.
     */
    public void showAnnouncement(final com.instabug.survey.d.c.a announcement) {
        PresentationManager.getInstance().show(new Runnable() {
            @Override
            public void run() {
                com.instabug.survey.h.g.b(); // on presenting
                Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
                // Runs before the null check, so it happens even when no target activity exists
                // and nothing opens.
                announcement.a(); // mark as shown

                if (targetActivity != null) {
                    setShowing(true);
                    Intent intent = new Intent(targetActivity, AnnouncementActivity.class);
                    intent.putExtra("announcement", announcement);
                    targetActivity.startActivity(intent);
                }
            }
        });
    }

    public void showSurvey(final Survey survey) {

        if (isShowing()) {
            return;
        }

        PresentationManager.getInstance().show(new Runnable() {
            @Override
            public void run() {
                com.instabug.survey.h.g.b(); // on presenting
                Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
                // With no target activity nothing is opened and no show event is recorded.
                if (targetActivity != null) {

                    // This test reads the survey's events before addShowEvent below, so it sees
                    // the history as it was before this showing.
                    if (survey.isOptInSurvey() && survey.getSurveyEvents() != null && survey.getSurveyEvents().size() > 0
                            && !survey.isLastEventDismiss()) {
                        survey.clearAnswers();
                    }
                    survey.addShowEvent();

                    Intent intent = new Intent(targetActivity, SurveyActivity.class);
                    intent.putExtra("survey", survey);
                    targetActivity.startActivity(intent);
                }
            }
        });
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

}
