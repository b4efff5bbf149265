package pl.lordator.android.privacy.internal.model;

/**
 * State object.
 */
public class State {

    // region Constants

    public static final String LOADING = "LOADING";
    /**
     * CONTENT holds the text "LOADED", so compare getCurrent() against this constant, never the
     * literal "CONTENT".
     */
    public static final String CONTENT = "LOADED";
    public static final String ERROR = "ERROR";

    // endregion Constants

    // region Members

    public String current;

    // endregion Members

    // region Constructor

    /**
     * Default state is loading
     */
    public State() {
        // A new State starts as LOADING. Because current is public, it can hold any string, and
        // then none of the is methods returns true.
        current = LOADING;
    }

    // endregion Constructor

    // region Setters

    /**
     * Set loading state
     */
    public void loading() {
        current = LOADING;
    }

    /**
     * Set content state
     */
    public void content() {
        current = CONTENT;
    }

    /**
     * Set error state
     */
    public void error() {
        current = ERROR;
    }

    // endregion Setters

    // region Getters

    /**
     * Return current state
     *
     * @return current state
     */
    public String getCurrent() {
        return current;
    }

    // endregion Getters

    // region Positive states

    /**
     * Return if state is ERROR
     *
     * @return if state is ERROR
     */
    public boolean isError() {
        // Putting the constant first makes these checks return false instead of throwing when
        // current is null.
        return ERROR.equals(current);
    }

    /**
     * Return if state is CONTENT
     *
     * @return if state is CONTENT
     */
    public boolean isLoaded() {
        return CONTENT.equals(current);
    }

    /**
     * Return if state is LOADING
     *
     * @return if state is LOADING
     */
    public boolean isLoading() {
        return LOADING.equals(current);
    }

    // endregion Positive states

    // region Object methods

    @Override
    public String toString() {
        return "Current state is: " + current;
    }

    // endregion Object methods

}
