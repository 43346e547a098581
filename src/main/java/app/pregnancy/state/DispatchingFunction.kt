/*
 * Runs one of nine behaviours against the receiver given at construction, chosen by the integer
 * kind. Each branch casts the receiver, and usually the argument, to the type it needs, such as a
 * view model, fragment, renderer or error host. Most branches write LiveData or view state and
 * return Unit. Kind 1 returns rendered text, and kind 7 returns a keep-or-drop Boolean for a
 * reflected method.
 */
package app.pregnancy.state

import android.view.View
import app.dispatch.ErrorAction
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdRaw
import com.renletix.maccabipregnancy.ui.view.medicalrecord.MedicalRecordClicksDetailsFragment
import errorhandling.ErrorHandlingHost
import java.lang.reflect.Method
import java.util.Arrays
import lambdas.LambdaBase
import pairselection.PairSelectionViewModel
import reflection.ReflectedClass
import rendering.TypeRenderer
import selection.SelectionFragment
import ticker.TickerViewModel
import types.ProjectionKind
import types.TypeArgument
import jallalin.viewmodel.JallaLinViewModel

/**
 * Single-argument callback that runs one of several behaviours, chosen by [kind], against [receiver].
 */
class DispatchingFunction(val receiver: Any?, val kind: Int) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Nothing checks that kind and receiver match, so a receiver or argument of the wrong type
     * fails with ClassCastException inside the chosen branch.
     */
    override fun invoke(o: Any?): Any? {
        val target = receiver
        return when (kind) {
            0 -> {
                (target as WeekDetailsViewModel).weekChangeEvent.value = null
                Unit
            }
            1 -> {
                val projection = o as TypeArgument
                val text: String
                // A star projection renders as "*" and never touches the receiver, so the renderer
                // cast only happens for typed projections.
                if (projection.isStarProjection()) {
                    text = "*"
                } else {
                    val rendered = (target as TypeRenderer).renderType(projection.type)
                    // Invariant projections show only the rendered type. Any other kind is
                    // prefixed with the projection kind's string form and a space.
                    text = if (projection.projectionKind() == ProjectionKind.INVARIANT) {
                        rendered
                    } else {
                        "${projection.projectionKind()} $rendered"
                    }
                }
                text
            }
            2 -> {
                val pair = o as Pair<*, *>
                // Stores a new Pair with the same two components, not the incoming instance.
                val copy = Pair(pair.first, pair.second)
                val model = target as PairSelectionViewModel
                model.selectedPair.value = copy
                // The pair is set before the event fires, so an observer reacting to the event
                // already sees the new selection.
                model.pairSelectedEvent.value = null
                Unit
            }
            3 -> {
                val position = o as Int?
                val adapter = (target as SelectionFragment).adapter
                // With no adapter, the position is ignored. With an adapter, a null position
                // throws at the non-null assertion.
                if (adapter != null) {
                    adapter.select(position!!)
                }
                Unit
            }
            4 -> {
                (target as TickerViewModel).tickEvent.value = null
                Unit
            }
            5 -> {
                val testId = (o as JallaLinNewTestIdRaw).testId
                val model = target as JallaLinViewModel
                // postValue queues the loading flag for the main thread, but testIdEvent is set at
                // once. Observers can therefore see the test id before loading turns off.
                model.loadingEvent.postValue(false)
                model.testIdEvent.value = testId
                Unit
            }
            6 -> {
                val fragment = target as MedicalRecordClicksDetailsFragment
                // Shows the empty state and hides the content. The binding must be non-null, or
                // the assertions throw.
                fragment.binding!!.emptyStateLayout.container.visibility = View.VISIBLE
                fragment.binding!!.contentContainer.visibility = View.GONE
                Unit
            }
            7 -> {
                val method = o as Method
                // Returns true to keep the method. Synthetic methods are always dropped. On enum
                // classes, values() with no parameters and valueOf with exactly one String
                // parameter are also dropped, while any other overload is kept.
                var keep = true
                if (!method.isSynthetic) {
                    if ((target as ReflectedClass).klass.isEnum) {
                        val name = method.name
                        // Enum classes hide their generated values() and valueOf(String) accessors
                        val isEnumAccessor = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                        } else {
                            false
                        }
                        if (isEnumAccessor) {
                            keep = false
                        }
                    }
                } else {
                    keep = false
                }
                keep
            }
            else -> {
                // Any kind outside 0 to 7 treats the argument as a Throwable and passes it to the
                // receiver's error manager with DISMISS_ONLY.
                val error = o as Throwable
                (target as ErrorHandlingHost).errorManager.handleError(error, ErrorAction.DISMISS_ONLY)
                Unit
            }
        }
    }
}
