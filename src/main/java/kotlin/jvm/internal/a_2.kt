package kotlin.jvm.internal

/**
 * An iterator over a sequence of items stored in an Array.
 */

internal class a_2<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed next() leaves the position where it was.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
