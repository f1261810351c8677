/*
 * Gives AbstractRandom its java.util.Random by fetching it from a ThreadLocalRandomStorage, cast
 * to Random, on each read.
 */
package app.random

import java.util.Random

public class ThreadLocalRandomImpl : AbstractRandom() {
    private val storage = ThreadLocalRandomStorage()

    override val initRand: Random get() = storage.get() as Random
}
