/*
 * Defines a generator whose subclasses supply raw random ints and bits, with a shared way to draw
 * from a half-open range built on them. The Default companion forwards every call to the
 * platform's default generator. It serializes as a token object that resolves back to Default, so
 * deserializing never makes a second default.
 */
package app.random

import java.io.Serializable
import platform.PlatformSupport

public abstract class RandomGenerator {

    /**
     * Returns a value in [from, until). A power-of-two width takes that many bits directly; for
     * example 0 until 8 gives nextBits(3), which is 0..7. Other widths use rejection sampling, and
     * widths that overflow Int redraw whole ints until one fits.
     */
    public open fun nextInt(from: Int, until: Int): Int {
        RandomUtils.checkRangeBounds(from, until)
        val range = until - from
        if (range <= 0 && range != Int.MIN_VALUE) {
            // The range overflowed, so draw values until one falls inside it
            var candidate: Int
            do {
                candidate = nextInt()
            } while (candidate < from || candidate >= until)
            return candidate
        }
        val offset: Int
        // A range with a single set bit is a power of two; Int.MIN_VALUE also passes this test.
        if ((-range and range) == range) {
            offset = nextBits(RandomUtils.log2(range))
        } else {
            var bits: Int
            var remainder: Int
            do {
                bits = nextInt() ushr 1
                remainder = bits % range
            } while (bits - remainder + (range - 1) < 0)
            offset = remainder
        }
        return from + offset
    }

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public abstract fun nextIntBelow(until: Int): Int

    /**
     * Default instance, delegating to the platform's default generator.
     */
    public companion object Default : RandomGenerator(), Serializable {
        private val defaultImpl: RandomGenerator = PlatformSupport.instance.defaultRandom()

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextInt(): Int = defaultImpl.nextInt()
        override fun nextIntBelow(until: Int): Int = defaultImpl.nextIntBelow(until)
        override fun nextInt(from: Int, until: Int): Int = defaultImpl.nextInt(from, until)

        /**
         * Java serialization writes SerializedDefault in place of this object, and its readResolve
         * returns Default.
         */
        private fun writeReplace(): Any = SerializedDefault
        @Suppress("unused")
        private object SerializedDefault : Serializable {
            private fun readResolve(): Any = Default
        }
    }

}
