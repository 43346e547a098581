/*
 * Each get() call returns a new Binding09 created as an inner instance of the held
 * ActivityInjector.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider69 implements Provider {
  public final AppComponent.ActivityInjector component;

  public ComponentProvider69(AppComponent.ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding09();
  }
}
