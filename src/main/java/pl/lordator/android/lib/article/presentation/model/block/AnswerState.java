/*
 * Process-wide holder, reached through getInstance or the public static field, that maps string
 * keys to AnswerStateModel entries. The map is a mutable HashMap, and setModel replaces it
 * outright.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.Map;

public class AnswerState {

    public static final AnswerState ourInstance = new AnswerState();

    public static AnswerState getInstance() {
        return ourInstance;
    }

    public Map<String, AnswerStateModel> model = new HashMap<>();

    public Map<String, AnswerStateModel> getModel() {
        return model;
    }


    public void setModel(Map<String, AnswerStateModel> model) {
        this.model = model;
    }
}
