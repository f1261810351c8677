package app.random

internal object RandomUtils {

    fun checkRangeBounds(from: Int, until: Int) {
        require(until > from) { "Random range is empty: [$from, $until)." }
    }

    /**
     * The floor of log2 of a positive value: its highest set bit.
     */
    fun log2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
}
