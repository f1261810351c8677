package textsequence

/**
 * Events in the order they were observed.
 */
open class NodeSequence<T> : ArrayList<T>()
