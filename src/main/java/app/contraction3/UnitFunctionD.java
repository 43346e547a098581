/*
 * Shared one-argument Kotlin function that casts its argument to Unit and returns Unit, doing
 * nothing else; a non-Unit argument throws ClassCastException.
 */
package app.contraction3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitFunctionD extends Lambda implements Function1 {
    public static final UnitFunctionD INSTANCE = new UnitFunctionD(1);

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        return Unit.INSTANCE;
    }

    public UnitFunctionD(int i) {
        super(i);
    }
}
