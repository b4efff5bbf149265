// Stand-in for Instabug's survey trigger model (the served instabug-survey 9.1.4 jar holds it only as an obfuscated class that can't be built from outside its package).
package com.instabug.survey.targeting;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyTrigger implements Serializable {

    public int triggerType;
    public int triggerAfter = 10000;
    public int triggerStatus;
    public String userEvent;

    public static SurveyTrigger parse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        SurveyTrigger trigger = new SurveyTrigger();
        trigger.triggerType = jsonObject.optInt("trigger_type", 0);
        trigger.triggerAfter = jsonObject.optInt("trigger_after", 10000);
        if (jsonObject.has("user_event"))
            trigger.userEvent = jsonObject.getString("user_event");
        if (jsonObject.has("trigger_status"))
            trigger.triggerStatus = jsonObject.getInt("trigger_status");
        return trigger;
    }

    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject()
                .put("user_event", userEvent)
                .put("trigger_type", triggerType)
                .put("trigger_after", triggerAfter)
                .put("trigger_status", triggerStatus);
    }
}
