package randomsource

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A random source on top of the [ThreadLocalRandom]
 * from the JDK's standard library.
 */
public class ThreadLocalRandomSource : gk.a_2(0) {
    /**
     * Fetched on each call; the result belongs to the calling thread only.
     */
    override fun a(): Random = ThreadLocalRandom.current()
}
