package diff

/**
 * Compares two versions of a text.
 */
object TextDiff {

    /**
     * The first index at which the texts differ; when one text starts with the other, the length
     * of the shorter one. A null text counts as empty.
     */
    @JvmStatic
    fun indexOfChange(first: CharSequence?, second: CharSequence?): Int {
        val a = first ?: ""
        val b = second ?: ""
        val length = minOf(a.length, b.length)
        for (i in 0 until length) {
            if (a[i] != b[i]) return i
        }
        return length
    }
}
