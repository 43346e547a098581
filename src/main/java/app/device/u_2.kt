package app.device

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableDoubleUnaryOperator's default bodies: f is identity's applyAsDouble; a/b are andThen/compose. */
object u_2 {
    @JvmStatic
    fun f(operand: Double): Double = operand

    @JvmStatic
    fun a(first: FailableDoubleUnaryOperator<Throwable>, after: FailableDoubleUnaryOperator<Throwable>?): FailableDoubleUnaryOperator<Throwable> {
        requireNotNull(after)
        return FailableDoubleUnaryOperator { v -> after.applyAsDouble(first.applyAsDouble(v)) }
    }

    @JvmStatic
    fun b(first: FailableDoubleUnaryOperator<Throwable>, before: FailableDoubleUnaryOperator<Throwable>?): FailableDoubleUnaryOperator<Throwable> {
        requireNotNull(before)
        return FailableDoubleUnaryOperator { v -> first.applyAsDouble(before.applyAsDouble(v)) }
    }
}
