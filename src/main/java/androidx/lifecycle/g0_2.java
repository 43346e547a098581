package androidx.lifecycle;

/**
 * ViewModel under the R8-shrunk name the first-commit Java view models extend (androidx.lifecycle.g0_2).
 */
public abstract class g0_2 extends ViewModel {
}
