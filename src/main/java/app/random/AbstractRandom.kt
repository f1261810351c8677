package app.random

/**
 * A [RandomGenerator] that draws from a [java.util.Random].
 */
public abstract class AbstractRandom : RandomGenerator() {

    public abstract val initRand: java.util.Random

    /**
     * The upper [bitCount] bits of the next int; 0 for a bit count of 0.
     */
    override fun nextBits(bitCount: Int): Int =
        initRand.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = initRand.nextInt()

    override fun nextIntBelow(until: Int): Int = initRand.nextInt(until)
}
