package vi;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/**
 * RxJava's internal Functions under the name the checked-in code uses: e is ON_ERROR_MISSING,
 * a(f) is toFunction(f).
 */
public final class a_2 {
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;

    private a_2() {
    }

    public static <T1, T2, R> Function<Object[], R> a(BiFunction<? super T1, ? super T2, ? extends R> f) {
        return Functions.toFunction(f);
    }
}
