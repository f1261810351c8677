package textevent

import textchange.AfterChange
import textchange.TextChange
import textchange.TextEvent

/**
 * An edit that leaves the text unchanged around a position the following events refer to.
 */
class AnchorEvent(before: TextChange, change: TextChange, after: AfterChange) : TextEvent(before, change, after) {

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

        fun build(): AnchorEvent = AnchorEvent(before, change, after)
    }
}
