package mentionvisibility;

/**
 * Shows or hides the mention suggestions list of a mention-aware field.
 */
public interface SuggestionsVisibilityManager {
    void displaySuggestions(boolean display);

    boolean isDisplayingSuggestions();
}
