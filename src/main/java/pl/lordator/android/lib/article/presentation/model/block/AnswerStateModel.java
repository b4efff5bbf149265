/*
 * Tracks a quiz's progress: proper-answer and click counts, the question count, the possible
 * answers and a tally of how often each bucket key was picked. updateBucketAnswer raises the tally
 * and keeps bucketMax and bucketSummary on the most-picked key, and getAnswerByBucket then returns
 * the Answer whose uuid matches that key.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.domain.article.model.quiz.Answer;

public class AnswerStateModel {

    public int properAnswers;
    public int clicksAmount = 0;

    public int questionsAmount;
    public List<Answer> answers;
    public Map<String, Integer> bucketAnswers = new HashMap<>();
    public String bucketSummary;
    public int bucketMax = 0;

    public AnswerStateModel() {
    }

    /**
     * Scans answers in order and returns the first one whose uuid equals bucketSummary. When none
     * matches, it falls back to the first answer, or to null for an empty list. answers must be
     * set before calling.
     */
    public Answer getAnswerByBucket() {
        for(int i = 0; i < answers.size(); i++) {
            if(answers.get(i).getUuid().equals(bucketSummary)) {
                return answers.get(i);
            }
        }
        return answers.size() > 0 ? answers.get(0) : null;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public Map<String, Integer> getBucketAnswers() {
        return bucketAnswers;
    }

    public int getBucketMax() {
        return bucketMax;
    }

    public String getBucketSummary() {
        return bucketSummary;
    }

    public int getClicksAmount() {
        return clicksAmount;
    }

    public int getProperAnswers() {
        return properAnswers;
    }

    public int getQuestionsAmount() {
        return questionsAmount;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setBucketAnswers(Map<String, Integer> bucketAnswers) {
        this.bucketAnswers = bucketAnswers;
    }

    public void setBucketMax(int bucketMax) {
        this.bucketMax = bucketMax;
    }

    public void setBucketSummary(String bucketSummary) {
        this.bucketSummary = bucketSummary;
    }

    public void setClicksAmount(int clicksAmount) {
        this.clicksAmount = clicksAmount;
    }

    public void setProperAnswers(int properAnswers) {
        this.properAnswers = properAnswers;
    }

    public void setQuestionsAmount(int questionsAmount) {
        this.questionsAmount = questionsAmount;
    }

    public void updateBucketAnswer(final String answer) {
        // Example: picking "A" twice and then "B" once gives A=2 and B=1, bucketMax goes 1 then 2
        // and stays there, and bucketSummary ends as "A". Because the check below uses strictly
        // greater, a later key that only ties the maximum does not take over.
        Integer summary = 1;
        if(bucketAnswers.containsKey(answer)) {
            summary = 1 + bucketAnswers.get(answer);
            bucketAnswers.remove(answer);
            bucketAnswers.put(answer, summary);
        } else {
            bucketAnswers.put(answer, summary);
        }

        if(summary > bucketMax) {
            bucketMax = summary;
            bucketSummary = answer;
        }
    }
}
