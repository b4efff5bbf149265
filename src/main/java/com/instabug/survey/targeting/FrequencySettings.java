/*
 * Holds a frequency type number and a survey interval, parsed from and written to JSON, with 30
 * used whenever the interval is missing or not positive.
 */
package com.instabug.survey.targeting;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencySettings implements Serializable {

    public int frequencyType;
    public int showingSurveysInterval;

    public static FrequencySettings parse(String jsonString) throws JSONException {
        FrequencySettings frequencySettings = new FrequencySettings();
        frequencySettings.loadFromJson(jsonString);
        return frequencySettings;
    }

    public void loadFromJson(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject.has("frequency_type"))
            setFrequencyType(jsonObject.getInt("frequency_type"));
        // optInt returns 30 when the key is absent or not a number, so the interval is always
        // assigned, unlike frequency_type.
        setShowingSurveysInterval(jsonObject.optInt("showing_surveys_interval", 30));
    }

    public int getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(int frequencyType) {
        this.frequencyType = frequencyType;
    }

    public int getShowingSurveysInterval() {
        // Repairs the field as it reads it: a stored -5 or 0 becomes 30 and stays 30 afterwards.
        if (showingSurveysInterval <= 0) {
            showingSurveysInterval = 30; // default value.
        }
        return showingSurveysInterval;
    }

    public void setShowingSurveysInterval(int showingSurveysInterval) {
        this.showingSurveysInterval = showingSurveysInterval;
    }

    /**
     * Writes the raw field, so a non-positive interval set through the setter is serialized as is
     * unless the getter ran first.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("frequency_type", frequencyType)
                .put("showing_surveys_interval", showingSurveysInterval);
    }

    public boolean isFrequencyTypeOne() {
        return getFrequencyType() == 1;
    }

    public boolean isFrequencyTypeTwo() {
        return getFrequencyType() == 2;
    }

}
