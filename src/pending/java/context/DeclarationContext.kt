/*
 * Declaration-bound context that passes the receiver type and an optional parent context to
 * TypedContext, and keeps its own outer context.
 */
package context

import im.f0_2
import rl.f_2
import sk.a_2

class DeclarationContext(val declarationDescriptor: a_2,
                         receiverType: f0_2,
                         private val outerContext: f_2?,
                         context:Context?): TypedContext(receiverType,context),TestContentBinding{


    override fun getOuterContext(): f_2? {
        return outerContext

    }
    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }

}
