package lambdagroups

import android.content.Context
import android.os.Bundle
import java.util.UUID
import java.util.concurrent.Executor
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

// Stand-ins for the library receivers that the merged library branches of androidx.activity.l_2
// and m_2 name (R8 put the libraries' own posted lambdas into those two classes). The libraries
// run their own copies of these lambdas and never post an l_2/m_2, so only the members those
// branches call are declared here; the files import them under the library names.

/** ComponentActivity: G is the super.onBackPressed() step; a0_3 and H are its back-dispatch state. */
abstract class ComponentActivityHost {
    abstract fun superOnBackPressed()

    abstract val H: Registry

    abstract class Registry {
        abstract fun a(item: Any)
    }

    companion object {
        @JvmField
        val a0_3: Any? = null

        @JvmStatic
        fun G(activity: ComponentActivityHost) = activity.superOnBackPressed()
    }
}

/** Toolbar: q() is its posted menu step. */
abstract class ToolbarHost {
    abstract fun q()
}

/** Fragment: x0 is its child manager, K its saved state, restored once through x0.M.b. */
abstract class FragmentStateHost {
    abstract val x0: ChildManager
    abstract var K: Bundle?

    abstract class ChildManager {
        abstract val M: StateRestorer
    }

    abstract class StateRestorer {
        abstract fun b(state: Bundle?)
    }
}

/** AFLogger's posted steps. */
abstract class AFLoggerHost {

    companion object {
        @JvmStatic
        fun c(callback: Function1<*, *>): Unit = throw UnsupportedOperationException("the library runs its own copy")

        @JvmStatic
        fun b(events: Array<com.appsflyer.internal.AFh1wSDK>): Unit = throw UnsupportedOperationException("the library runs its own copy")
    }
}

/** SideSheetBehavior: d_2 is its settle runnable; P its drag helper, O its state, x(state) sets it. */
abstract class SideSheetBehaviorHost {
    abstract val P: DragHelper?
    abstract val O: Int
    abstract fun x(state: Int)

    abstract class DragHelper {
        abstract fun f(): Boolean
    }

    abstract class d_2(@JvmField val `this$0`: SideSheetBehaviorHost) {
        @JvmField
        var b: Boolean = false

        @JvmField
        var a: Int = 0

        abstract fun a(targetState: Int)
    }
}

/** Failable: e runs a FailableRunnable, rethrowing what it throws. */
object FailableActions {
    @JvmStatic
    fun e(runnable: FailableRunnable<*>) {
        @Suppress("UNCHECKED_CAST")
        Failable.run(runnable as FailableRunnable<Throwable>)
    }
}

/** ConstraintTrackingWorker: the fields its posted setup step reads. */
abstract class ConstraintTrackingWorkerHost {
    abstract val K: ResultFuture
    abstract val inputData: InputData
    abstract var L: Delegate?
    abstract val workerFactory: Factory
    abstract val applicationContext: Context
    abstract val H: Any
    abstract val id: UUID
    abstract val I: Any
    abstract val J: Boolean
    abstract val backgroundExecutor: Executor

    abstract class ResultFuture {
        abstract val H: Any?
        abstract fun j(result: Any?): Boolean
        abstract fun a(listener: Runnable, executor: Executor)
    }

    abstract class InputData {
        abstract val a: Map<String, Any?>
    }

    abstract class Delegate {
        abstract fun startWork(): ResultFuture
    }

    abstract class Factory {
        abstract fun a(context: Context, className: String, params: Any): Delegate?
    }
}

/** AppsFlyer's stream readers and service: their posted steps. */
abstract class AFj1sSDKHost {
    companion object {
        @JvmStatic
        fun e(sdk: AFj1sSDKHost, runnable: Runnable): Unit = throw UnsupportedOperationException("the library runs its own copy")
    }
}

abstract class AFj1tSDKHost {
    companion object {
        @JvmStatic
        fun a(sdk: AFj1tSDKHost, context: Context): Unit = throw UnsupportedOperationException("the library runs its own copy")
    }
}

abstract class AFj1wSDKHost {
    companion object {
        @JvmStatic
        fun a(sdk: AFj1wSDKHost, context: Context): Unit = throw UnsupportedOperationException("the library runs its own copy")
    }
}
