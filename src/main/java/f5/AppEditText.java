/*
 * Watches edits and cursor moves, and both run onQueryChanged. That method finds the word that
 * ends at the cursor, bounded by whitespace, and sends it, '@' included, to the receiver when it
 * starts with '@' and the cursor is outside any MentionSpan. Otherwise it hides suggestions that
 * are showing. insertMention uses the same word bounds to put in the mention's display text, marks
 * it with a span and moves the cursor past it.
 */
package f5;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.spans.MentionSpan;
import mention.UserMention;
import mentionreceiver.QueryTokenReceiver;
import mentiontoken.QueryToken;
import mentionvisibility.SuggestionsVisibilityManager;
import richtext.SpanData;

/**
 * An edit text that can mention users: while the word at the cursor starts with '@', it is handed
 * to the QueryTokenReceiver as a QueryToken; otherwise the suggestions are hidden.
 * insertMention() replaces that word with the mention, kept as a MentionSpan.
 */
public class AppEditText extends AppCompatEditText {

    private static final char MENTION_PREFIX = '@';

    private QueryTokenReceiver queryTokenReceiver;
    private SuggestionsVisibilityManager suggestionsVisibilityManager;
    private boolean avoidPrefixOnTap;

    public AppEditText(Context context) {
        super(context);
        init();
    }

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after every edit, so typing, deleting and pasting all recompute the query word.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onQueryChanged();
            }
        });
    }

    public void setQueryTokenReceiver(QueryTokenReceiver receiver) {
        this.queryTokenReceiver = receiver;
    }

    public void setSuggestionsVisibilityManager(SuggestionsVisibilityManager manager) {
        this.suggestionsVisibilityManager = manager;
    }

    /**
     * With this on, placing the cursor inside a mention does not start a new query.
     */
    public void setAvoidPrefixOnTap(boolean avoidPrefixOnTap) {
        this.avoidPrefixOnTap = avoidPrefixOnTap;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // With the flag on, a cursor inside a mention skips the query entirely and leaves the
        // suggestions as they were.
        if (avoidPrefixOnTap && isInMention(selStart)) {
            return;
        }
        onQueryChanged();
    }

    private boolean isInMention(int position) {
        Editable text = getText();
        return text != null && text.getSpans(position, position, MentionSpan.class).length > 0;
    }

    /**
     * The start of the '@' word that ends at the cursor, or -1 when there is none.
     */
    private int currentTokenStart() {
        Editable text = getText();
        int cursor = getSelectionStart();
        // Cursor 0 has no char before it, and a cursor inside a mention gives -1, so a finished
        // mention is never queried again.
        if (text == null || cursor <= 0 || isInMention(cursor)) {
            return -1;
        }
        int start = cursor;
        // Example: in "hi @jo" with the cursor at 6, start moves back past 'o' and 'j' to 3 and
        // stops because char 2 is a space; charAt(3) is '@', so 3 is returned.
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        // start < cursor rules out a cursor just after whitespace, and checking charAt(start)
        // means '@' counts only at a word's start: "a@b" gives start 0, which is 'a', so -1.
        return start < cursor && text.charAt(start) == MENTION_PREFIX ? start : -1;
    }

    private void onQueryChanged() {
        // With neither collaborator set, there is nothing to notify.
        if (queryTokenReceiver == null && suggestionsVisibilityManager == null) {
            return;
        }
        int start = currentTokenStart();
        if (start < 0) {
            if (suggestionsVisibilityManager != null && suggestionsVisibilityManager.isDisplayingSuggestions()) {
                suggestionsVisibilityManager.displaySuggestions(false);
            }
            return;
        }
        if (queryTokenReceiver != null) {
            // currentTokenStart returned 0 or more, so the text is not null; the token keeps its
            // '@', as in "@jo".
            String token = getText().subSequence(start, getSelectionStart()).toString();
            queryTokenReceiver.onTagsResult(new QueryToken(token, MENTION_PREFIX));
        }
    }

    /**
     * Replaces the '@' word at the cursor (or inserts at the cursor) with the mention.
     */
    public void insertMention(UserMention mention) {
        Editable text = getText();
        if (text == null || mention == null) {
            return;
        }
        // getSelectionStart can be -1 when there is no selection, so it is clamped to 0.
        int end = Math.max(0, getSelectionStart());
        int start = currentTokenStart();
        if (start < 0) {
            // Without an '@' word the mention is inserted at the cursor and replaces nothing.
            start = end;
        }
        String display = mention.getTextForDisplay();
        text.replace(start, end, display);
        // The mask keeps the RGB of the current text colour and drops its alpha, so 0xFF112233
        // becomes 0x112233; EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
        text.setSpan(new MentionSpan(new SpanData(mention.getLogin(), mention.getLogin(), getCurrentTextColor() & 0xFFFFFF)),
                start, start + display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Places the cursor right after the inserted mention.
        setSelection(start + display.length());
        if (suggestionsVisibilityManager != null) {
            suggestionsVisibilityManager.displaySuggestions(false);
        }
    }
}
