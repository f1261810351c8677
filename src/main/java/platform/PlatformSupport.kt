package platform

import app.random.RandomGenerator
import app.random.ThreadLocalRandomImpl

/**
 * What the platform provides to the random generators.
 */
public open class PlatformSupport {

    /**
     * A generator with one java.util.Random per thread.
     */
    public open fun defaultRandom(): RandomGenerator = ThreadLocalRandomImpl()

    public companion object {
        @JvmField
        public val instance: PlatformSupport = PlatformSupport()
    }
}
