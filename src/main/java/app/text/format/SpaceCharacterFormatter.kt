/*
 * Recognises a run of two anchor events followed by two insert events in which a space was typed,
 * and turns it into one insert event. match checks that the run fits the pattern, that the final
 * text is exactly one character longer than the first node's before-text, and that this extra
 * character is a space. format then rebuilds the text with the space inserted where the two texts
 * first differ.
 */
package app.text.format

import diff.TextDiff
import textchange.AfterChange
import textchange.TextEvent
import textevent.AnchorEvent
import textevent.InsertEvent
import textsequence.NodeSequence
import textsequence.SequenceFormatter
import textsequence.SequenceFormatter.SearchResult

class SpaceCharacterFormatter() : SequenceFormatter() {
    private val space: Char
    private val spaceText: String

    /**
     * The pattern order is anchor, anchor, insert, insert; match rejects any run whose length is
     * not four before it compares kinds.
     */
    init {
        space = ' '
        spaceText = StringBuilder().append(' ').toString()
        val firstAnchor = AnchorEvent.Builder().build()
        val secondAnchor = AnchorEvent.Builder().build()
        val firstInsert = InsertEvent.Builder().build()
        val secondInsert = InsertEvent.Builder().build()

        clearSequencePattern()
        addSequencePattern(firstAnchor)
        addSequencePattern(secondAnchor)
        addSequencePattern(firstInsert)
        addSequencePattern(secondInsert)
    }

    override fun format(matchedNodes: NodeSequence<TextEvent>): TextEvent {
        val formattedSpan = InsertEvent.Builder()
        val firstMatchedParentSpan = matchedNodes.first()
        val lastMatchedSpan = matchedNodes[matchedNodes.size - 1]
        val finalText = firstMatchedParentSpan.before().textCopy()
        // The space goes at the index that TextDiff reports between the first before-text and the
        // last after-text; the result event starts there and counts one character.
        val startIndex = TextDiff.indexOfChange(finalText, lastMatchedSpan.after().text())
        finalText?.insert(startIndex, spaceText)
        formattedSpan.setAfter(AfterChange(finalText))
        val formattedNode = formattedSpan.build()
        formattedNode.setStart(startIndex)
        formattedNode.setCount(1)
        return formattedNode
    }

    override fun match(matchedNodes: NodeSequence<TextEvent>): SearchResult {
        if (sequencePattern().size != matchedNodes.size) {
            return SearchResult.SEQUENCE_NOT_FOUND
        }

        if (matchesPattern(matchedNodes)) {
            val currSpan = matchedNodes.first()
            val nextSpan = matchedNodes.last()

            val currText = currSpan.before().text()
            // Example: a before-text of "ab" with start 1 and count 0, and a last after-text of "a
            // b". Lengths 2 and 3 differ by one, and index 1 holds a space, so the run matches.
            val rangeToCheck =
                currText != null && currText.length == nextSpan.after().text()!!.length - 1 && nextSpan.after().text()!![currSpan.before().start() + currSpan.before().count()] == space
            if (rangeToCheck) {
                // shouldClearQueue chooses between the plain result and the one that also clears
                // the queue.
                if (!shouldClearQueue(currSpan.before())) {
                    return SearchResult.SEQUENCE_FOUND
                }
                return SearchResult.SEQUENCE_FOUND_CLEAR_QUEUE
            }
        }
        return SearchResult.SEQUENCE_NOT_FOUND
    }
}
