/*
 * Class-bound context that gives TypedContext the receiver type with no parent context, and
 * returns the stored outer context.
 */
package context

import im.f0_2
import rl.f_2
import sk.e_2

class ClassContext(val classDescriptor: e_2, receiverType:f0_2, private val outerContext: f_2?):TypedContext(receiverType,null), TestContentBinding{

    override fun getOuterContext(): f_2? {
        return outerContext
    }

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
