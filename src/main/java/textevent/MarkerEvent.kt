package textevent

import textchange.AfterChange
import textchange.TextChange
import textchange.TextEvent

/**
 * An edit that puts a marker character into the text.
 */
class MarkerEvent(before: TextChange, change: TextChange, after: AfterChange) : TextEvent(before, change, after) {

    /**
     * Parts not set stay empty: no text and an empty range.
     */
    class Builder {
        private var before = TextChange(null, 0, 0)
        private var change = TextChange(null, 0, 0)
        private var after = AfterChange(null)

        fun setBefore(before: TextChange) = apply { this.before = before }

        fun setChange(change: TextChange) = apply { this.change = change }

        fun setAfter(after: AfterChange) = apply { this.after = after }

        fun build(): MarkerEvent = MarkerEvent(before, change, after)
    }
}
