/*
 * Defers a constant lookup until invoked: each call resolves the container for the scope's owner
 * again and asks constantLoader for a value of the method's return type, with kind choosing
 * loadConstant or loadDefault.
 */
package app.reflect

import constants.CallResult
import members.MethodInfo
import proto.CallArgument

class LazyCallResolver(
    @JvmField val context: MemberLoader,
    @JvmField val argument: CallArgument,
    @JvmField val method: MethodInfo,
    @JvmField val kind: Int,
) : () -> CallResult? {
    // kind 0 loads through loadConstant, every other kind through loadDefault
    override fun invoke(): CallResult? = when (kind) {
        0 -> {
            // The !! throws when containerOf finds no container for the owner.
            val container = context.containerOf(context.scope.owner)!!
            context.scope.components.constantLoader.loadConstant(container, argument, method.returnType)
        }
        else -> {
            val container = context.containerOf(context.scope.owner)!!
            context.scope.components.constantLoader.loadDefault(container, argument, method.returnType)
        }
    }
}
