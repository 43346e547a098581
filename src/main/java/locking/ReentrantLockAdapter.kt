/*
 * Forwards SimpleLock's lock and unlock to one ReentrantLock per instance; subclasses may override
 * lock but never unlock.
 */
package locking

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal open class ReentrantLockAdapter : kotlin.reflect.jvm.internal.impl.storage.SimpleLock {

    val lock: Lock = ReentrantLock()

    override fun lock() = lock.lock()
    final override fun unlock() = lock.unlock()

}
