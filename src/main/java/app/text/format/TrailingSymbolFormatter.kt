/*
 * Recognises an anchor, a marker and an insert where the symbol appears in the marker's change and
 * the text length stays the same. It rewrites the run as one insert that places the symbol text at
 * the first node's before start. This one never asks for the queue to be cleared.
 */
package app.text.format

import symbols.SymbolProvider
import textchange.AfterChange
import textchange.TextEvent
import textevent.AnchorEvent
import textevent.InsertEvent
import textevent.MarkerEvent
import textsequence.NodeSequence
import textsequence.SequenceFormatter
import textsequence.SequenceFormatter.SearchResult

class TrailingSymbolFormatter : SequenceFormatter() {

    private fun addRules() {
        val anchor = AnchorEvent.Builder().build()
        val marker = MarkerEvent.Builder().build()
        val insert = InsertEvent.Builder().build()

        clearSequencePattern()
        addSequencePattern(anchor)
        addSequencePattern(marker)
        addSequencePattern(insert)
    }

    override fun format(matchedNodes: NodeSequence<TextEvent>): TextEvent {
        val formattedSpan = InsertEvent.Builder()
        val firstMatchedSpan = matchedNodes.first()
        val finalText = firstMatchedSpan.before().textCopy()
        // The position comes straight from the first node's before start rather than from a text
        // diff; for example, start 2 on "ab" appends the symbol after "b".
        val startIndex = firstMatchedSpan.before().start()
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
            val lastMatchedSpan = matchedNodes[1]

            val currText = currSpan.before().text()
            val rangeToCheck =
                currText != null && currText.length == nextSpan.after().text()!!.length && lastMatchedSpan.change()
                    .text()!![lastMatchedSpan.change().start()] == SymbolProvider.symbolChar()
            return if (rangeToCheck) {
                SearchResult.SEQUENCE_FOUND
            } else SearchResult.SEQUENCE_NOT_FOUND
        }
        return SearchResult.SEQUENCE_NOT_FOUND
    }

    init {
        addRules()
    }
}
