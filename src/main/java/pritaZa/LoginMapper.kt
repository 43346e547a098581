package pritaZa

import io.reactivex.functions.Action

/**
 * The completion action the log sync's background steps end with (kind 0): there is nothing left
 * to do once the step ran.
 */
class LoginMapper(val kind: Int) : Action {
    override fun run() {
    }
}
