/*
 * Each get() call returns a new Binding06 created as an inner instance of the held
 * ActivityInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider39 implements Provider {
  public final AppComponent.ActivityInjector component;

  public ComponentProvider39(AppComponent.ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding06();
  }
}
