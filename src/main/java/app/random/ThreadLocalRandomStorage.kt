package app.random

/**
 * One [java.util.Random] per thread.
 */
internal class ThreadLocalRandomStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
