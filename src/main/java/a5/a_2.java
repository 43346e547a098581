package a5;

import android.view.View;

/**
 * Static helpers called under this name: k is ViewBindings.findChildViewById, h is Dagger's
 * Preconditions.checkNotNull, n is RxJava's ObjectHelper.requireNonNull and p is
 * ObjectHelper.verifyPositive.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T k(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> T h(T instance, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(instance, errorMessage);
    }

    public static <T> T n(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }

    public static int p(int value, String paramName) {
        return io.reactivex.internal.functions.ObjectHelper.verifyPositive(value, paramName);
    }
}
