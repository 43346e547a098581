/*
 * Declares a type that adds nothing to AndroidSupportInjectionFragment.
 */
package app.di5;

public interface ProductSource extends AndroidSupportInjectionFragment {
}
