package km

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Error types (kotlin-reflect's ErrorUtils): c creates an error type of the given kind. */
object k_2 {
    @JvmStatic
    fun c(kind: j_2, vararg arguments: String): Any =
        ErrorUtils.createErrorType(ErrorTypeKind.valueOf(kind.name), *arguments)
}
