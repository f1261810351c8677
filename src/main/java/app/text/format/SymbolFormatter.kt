/*
 * Recognises an anchor followed by two inserts in which one symbol character from SymbolProvider
 * was added, and collapses the run into one insert event. match requires the final text to be one
 * character longer than the first node's before-text, with the symbol at that before-text's start.
 * format inserts the symbol text at the index where the first and last texts differ and marks one
 * character as changed.
 */
package app.text.format

import diff.TextDiff
import symbols.SymbolProvider
import textchange.AfterChange
import textchange.TextEvent
import textevent.AnchorEvent
import textevent.InsertEvent
import textsequence.NodeSequence
import textsequence.SequenceFormatter
import textsequence.SequenceFormatter.SearchResult

class SymbolFormatter : SequenceFormatter() {

    override fun format(matchedNodes: NodeSequence<TextEvent>): TextEvent {
        val formattedSpan = InsertEvent.Builder()
        val firstMatchedParentSpan = matchedNodes.first()
        val lastMatchedSpan = matchedNodes[matchedNodes.size - 1]
        val finalText = firstMatchedParentSpan.before().textCopy()
        // The start index comes from TextDiff, comparing the first node's before-text with the
        // last node's after-text, and is reused as the event's start.
        val startIndex = TextDiff.indexOfChange(finalText, lastMatchedSpan.after().text())
        finalText?.insert(startIndex, SymbolProvider.symbolText())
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
            // Example: a before-text of "ab" with start 1; a last after-text of three characters
            // with the symbol at index 1 matches. Unlike the space formatter, this checks start
            // alone, without adding count.
            val rangeToCheck =
                currText != null && currText.length == nextSpan.after().text()!!.length - 1 && nextSpan.after()
                    .text()!![currSpan.before().start()] == SymbolProvider.symbolChar()
            if (rangeToCheck) {
                if (!shouldClearQueue(currSpan.before())) {
                    return SearchResult.SEQUENCE_FOUND
                }
                return SearchResult.SEQUENCE_FOUND_CLEAR_QUEUE
            }
        }
        return SearchResult.SEQUENCE_NOT_FOUND
    }

    private fun addRules() {
        val anchor = AnchorEvent.Builder().build()
        val firstInsert = InsertEvent.Builder().build()
        val secondInsert = InsertEvent.Builder().build()

        clearSequencePattern()
        addSequencePattern(anchor)
        addSequencePattern(firstInsert)
        addSequencePattern(secondInsert)
    }

    /**
     * Runs after the superclass constructor, so the three-node pattern replaces whatever pattern
     * the superclass set up.
     */
    init {
        addRules()
    }
}
