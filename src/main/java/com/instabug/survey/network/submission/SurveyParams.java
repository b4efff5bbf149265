package com.instabug.survey.network.submission;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.network.Request;
import com.instabug.survey.models.Survey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyParams {

    /**
     * <p>
     * This method is used to add parameters related to survey responses to the passed {@link
     * Request} object.
     *
     * @param request the {@link Request} object used for the survey.
     * @param survey  the {@link Survey} object passed for sending its responses.
     */
    public static void addSurveyParameters(Request request, Survey survey) throws JSONException {

        // Responses are left out when the last event was a dismiss, and also when no question has
        // an answer, so an empty array is never sent.
        if (!survey.isLastEventDismiss()) {
            JSONArray answers = toQuestionsJson(survey.getQuestions());
            if (answers.length() > 0) {
                request.addParameter("responses", answers);
            }
        }

        // These keys are always added, whether or not responses were.
        request.addParameter("responded_at", survey.getRespondedAt());
        request.addParameter("name", InstabugCore.getIdentifiedUsername());
        request.addParameter("email", Instabug.getUserEmail());

        request.addParameter("events", toEventsJson(survey.getSurveyEvents()));

        request.addParameter("locale", survey.getLocalization().a() /* current locale */);
    }

    /**
     * <p>
     * Builds a JSON array describing the given survey events.
     *
     * @param surveyEvents the array of {@link SurveyEvent} objects used for the survey.
     */
    public static JSONArray toEventsJson(ArrayList<com.instabug.survey.e.c.a> surveyEvents)
            throws JSONException {
        // Events keep their list order. An empty list yields an empty array, which is still sent
        // under "events".
        JSONArray eventsArray = new JSONArray();
        for (com.instabug.survey.e.c.a event : surveyEvents) {
            JSONObject eventObject = new JSONObject();
            eventObject.put("event_type", event.a() /* event type */);
            eventObject.put("timestamp", event.c() /* timestamp */);
            eventObject.put("index", event.b() /* index */);

            eventsArray.put(eventObject);
        }
        return eventsArray;
    }

    /**
     * <p>
     * Builds a JSON array of the answers to the given questions, skipping unanswered ones.
     *
     * @param questions the {@link ArrayList} of {@link Question2} objects used for the survey.
     */
    public static JSONArray toQuestionsJson(ArrayList<com.instabug.survey.models.b> questions) throws JSONException {
        // A null list throws NullPointerException.
        JSONArray questionsArray = new JSONArray();
        for (com.instabug.survey.models.b question : questions) {
            // Only null answers are skipped, so an empty-string answer is still sent. Output order
            // follows the question list.
            if (question.a() /* answer */ != null) {
                JSONObject questionObject = new JSONObject();
                questionObject.put("value", question.a());
                questionObject.put("question_id", question.c() /* id */);

                questionsArray.put(questionObject);
            }
        }

        return questionsArray;
    }
}
