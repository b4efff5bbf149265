/*
 * Computes a survey's pixel height as a percentage of the display height, with the percentage
 * picked from the presentation type, whether the device is a tablet and whether it is in
 * landscape.
 */
package com.instabug.survey.presentation;

import android.app.Activity;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DisplayUtils;
import com.instabug.library.util.OrientationUtils;

/**
 * responsible for returning the suitable height for each type of presenting the survey.
 * **/

public class SurveyHeightCalculator {

    public static int calculateHeight(Activity activity, com.instabug.survey.ui.g type) {

        // Each branch multiplies before dividing by 100, so integer truncation happens once: for
        // 1999 px, 1999*52/100 = 1039, whereas dividing first would give 19*52 = 988.
        int activityHeight = DisplayUtils.getDisplayHeightInPx(activity);
        switch (type) {
            case PRIMARY:
                if (InstabugDeviceProperties.isTablet(activity)) {
                    activityHeight = OrientationUtils.isInLandscape(activity) ? ((activityHeight * 60) / 100) : ((activityHeight * 45) / 100);
                } else {
                    activityHeight = OrientationUtils.isInLandscape(activity) ? ((activityHeight * 75) / 100) : ((activityHeight * 52) / 100);
                }
                break;
            case SECONDARY:
                // For SECONDARY, tablets use 80 percent in either orientation; only phones vary by
                // orientation.
                if (InstabugDeviceProperties.isTablet(activity)) {
                    activityHeight = ((activityHeight * 80) / 100);
                } else {
                    activityHeight = OrientationUtils.isInLandscape(activity) ? ((activityHeight * 95) / 100) : ((activityHeight * 88) / 100);
                }
                break;
            // Any other type falls here and gets the smallest shares, 25 to 45 percent depending
            // on device and orientation.
            default:
                if (OrientationUtils.isInLandscape(activity)) {
                    if (InstabugDeviceProperties.isTablet(activity)) {
                        activityHeight = (activityHeight * 40) / 100;
                    } else {
                        activityHeight = (activityHeight * 45) / 100;
                    }
                } else {
                    if (InstabugDeviceProperties.isTablet(activity)) {
                        activityHeight =( activityHeight * 25) / 100;
                    } else {
                        activityHeight =( activityHeight * 38) / 100;
                    }

                }
        }

        return activityHeight;
    }
}
