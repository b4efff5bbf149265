/*
 * Bundles all targeting criteria of a survey (three attribute-condition lists, an event list, a
 * trigger, frequency settings and a combining operator) and converts them to and from a single
 * JSON string. fromJson hands each section to its own parser, such as AttributeCondition,
 * SurveyTrigger or FrequencySettings, and toJson asks each for its JSON form. parse and
 * toJsonObject wrap these two for callers that start from a string or need a JSONObject.
 */
package com.instabug.survey.targeting;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * The parsed model for targeting filters: primitive types, custom attributes,
 * user events, events, trigger and frequency.
 *
 * The filtering is combined by an operator, "and" by default.
 */
public class SurveyTargetingRules implements Cacheable, Serializable {
    /**
     * Every field starts non-null, so toJson works on a fresh instance and fromJson can leave any
     * section absent from the JSON at its default.
     */
    public ArrayList<AttributeCondition> primitiveTypes = new ArrayList<>();

    public ArrayList<AttributeCondition> customAttributes = new ArrayList<>();

    public ArrayList<com.instabug.survey.e.c.a> events = new ArrayList<>(); // the action events

    public ArrayList<AttributeCondition> userEvents = new ArrayList<>();

    // trigger model
    public SurveyTrigger trigger = new SurveyTrigger();

    // frequency model
    public FrequencySettings frequency = new FrequencySettings();

    // filter operator type.
    public String operator = "and";

    public static JSONObject toJsonObject(SurveyTargetingRules surveyTargetingRules) throws JSONException {
        // Serializes to a string and parses it back to get a JSONObject.
        return new JSONObject(surveyTargetingRules.toJson());
    }

    public ArrayList<AttributeCondition> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(ArrayList<AttributeCondition> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public ArrayList<AttributeCondition> getUserEvents() {
        return userEvents;
    }

    public void setUserEvents(ArrayList<AttributeCondition> userEvents) {
        this.userEvents = userEvents;
    }

    public ArrayList<com.instabug.survey.e.c.a> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<com.instabug.survey.e.c.a> events) {
        this.events = events;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public ArrayList<AttributeCondition> getPrimitiveTypes() {
        return primitiveTypes;
    }

    public void setPrimitiveTypes(ArrayList<AttributeCondition> primitiveTypes) {
        this.primitiveTypes = primitiveTypes;
    }

    public SurveyTrigger getTrigger() {
        return trigger;
    }

    public void setTrigger(SurveyTrigger trigger) {
        this.trigger = trigger;
    }

    public FrequencySettings getFrequency() {
        return frequency;
    }

    public void setFrequency(FrequencySettings frequency) {
        this.frequency = frequency;
    }

    @Override
    public void fromJson(String json) throws JSONException {

        JSONObject jsonObject = new JSONObject(json);

        // Each section is assigned only if its key is present; missing keys keep the current value
        // rather than being reset.
        if (jsonObject.has("primitive_types")) {
            setPrimitiveTypes(AttributeCondition.fromJsonArray(jsonObject.getJSONArray("primitive_types")));
        }
        if (jsonObject.has("custom_attributes")) {
            setCustomAttributes(AttributeCondition.fromJsonArray(jsonObject.getJSONArray("custom_attributes")));
        }
        if (jsonObject.has("user_events")) {
            setUserEvents(AttributeCondition.fromJsonArray(jsonObject.getJSONArray("user_events")));
        }
        if (jsonObject.has("events")) {
            setEvents(com.instabug.survey.e.c.a.a(jsonObject.getJSONArray("events")));
        }
        if (jsonObject.has("operator")) {
            setOperator(jsonObject.getString("operator"));
        }
        if (jsonObject.has("trigger")) {
            // The nested objects are turned back into strings because SurveyTrigger.parse and
            // FrequencySettings.parse are given JSON text.
            setTrigger(SurveyTrigger.parse(jsonObject.getJSONObject("trigger").toString()));
        }
        if (jsonObject.has("frequency")) {
            setFrequency(FrequencySettings.parse(jsonObject.getJSONObject("frequency").toString()));
        }

    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A list set to null is written as an empty array by AttributeCondition.toJsonArray, so a
        // later fromJson restores it as an empty list, not null; a null operator drops the key,
        // and fromJson then keeps the current operator, which is "and" on a fresh instance.
        jsonObject
                .put("primitive_types", AttributeCondition.toJsonArray(primitiveTypes))
                .put("custom_attributes", AttributeCondition.toJsonArray(customAttributes))
                .put("user_events", AttributeCondition.toJsonArray(userEvents))
                .put("events", com.instabug.survey.e.c.a.a(events))
                .put("trigger", trigger.toJsonObject())
                .put("frequency", frequency.toJson())
                .put("operator", getOperator());

        return jsonObject.toString();
    }

    /**
     * Starts from the defaults, so keys absent from jsonString leave "and", empty lists and the
     * default trigger and frequency in place.
     */
    public static SurveyTargetingRules parse(String jsonString) throws JSONException {
        SurveyTargetingRules targetingRules = new SurveyTargetingRules();
        targetingRules.fromJson(jsonString);
        return targetingRules;
    }

}
