package app.di5;

/**
 * Fragments marked with this are injected by FragmentInjectionCallbacks when they are created.
 */
public interface AndroidSupportInjectionFragment {
}
