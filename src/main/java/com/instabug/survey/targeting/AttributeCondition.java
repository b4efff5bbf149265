/*
 * Holds one key/value/operator string triple and converts it to and from JSON, singly or as a
 * list, so it can be cached and serialized.
 */
package com.instabug.survey.targeting;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttributeCondition implements Cacheable, Serializable {
    public String key;
    public String value;
    // operator type.
    public String operator;

    /**
     * A null list yields an empty array; each element goes through its own toJson string and is
     * parsed back into a JSONObject.
     */
    public static JSONArray toJsonArray(ArrayList<AttributeCondition> attributeConditions) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        if (attributeConditions != null) {
            for (int index = 0; index < attributeConditions.size(); index++) {
                jsonArray.put(new JSONObject(attributeConditions.get(index).toJson()));
            }
        }
        return jsonArray;
    }

    public String getKey() {
        return key;
    }

    public AttributeCondition setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value;
    }

    public AttributeCondition setValue(String value) {
        this.value = value;
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public AttributeCondition setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("key"))
            setKey(jsonObject.getString("key"));
        if (jsonObject.has("value"))
            setValue(jsonObject.getString("value"));
        if (jsonObject.has("operator"))
            setOperator(jsonObject.getString("operator"));
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // org.json's put drops a key whose value is null, so unset fields are left out, and
        // fromJson then leaves them null again.
        jsonObject
                .put("key", getKey())
                .put("value", getValue())
                .put("operator", getOperator());
        return jsonObject.toString();
    }

    /**
     * Every array element must be a JSON object, or getJSONObject throws; an empty array gives an
     * empty list.
     */
    public static ArrayList<AttributeCondition> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<AttributeCondition> attributeConditions = new ArrayList<>();
        for (int index = 0; index < jsonArray.length(); index++) {
            AttributeCondition attributeCondition = new AttributeCondition();
            attributeCondition.fromJson(jsonArray.getJSONObject(index).toString());
            attributeConditions.add(attributeCondition);
        }
        return attributeConditions;
    }
}
