package textsequence

import textchange.TextChange
import textchange.TextEvent

/**
 * Recognises a run of text events by their kinds, given as a pattern of sample events, and
 * replaces the run with the single event that format() builds.
 */
abstract class SequenceFormatter {

    enum class SearchResult {
        SEQUENCE_FOUND,
        SEQUENCE_NOT_FOUND,
        SEQUENCE_FOUND_CLEAR_QUEUE
    }

    private val pattern = NodeSequence<TextEvent>()

    fun sequencePattern(): NodeSequence<TextEvent> = pattern

    fun clearSequencePattern() {
        pattern.clear()
    }

    fun addSequencePattern(event: TextEvent) {
        pattern.add(event)
    }

    /**
     * True when the nodes have the pattern's length and each node is of the same event kind as
     * the pattern entry at its position.
     */
    fun matchesPattern(nodes: NodeSequence<TextEvent>): Boolean {
        if (nodes.size != pattern.size) return false
        for (i in pattern.indices) {
            if (pattern[i].javaClass != nodes[i].javaClass) return false
        }
        return true
    }

    /**
     * A run that starts from an empty text leaves nothing earlier in the queue that a later run
     * could use, so the queue is cleared with it.
     */
    protected fun shouldClearQueue(change: TextChange): Boolean = change.text().isNullOrEmpty()

    abstract fun match(matchedNodes: NodeSequence<TextEvent>): SearchResult

    abstract fun format(matchedNodes: NodeSequence<TextEvent>): TextEvent
}
