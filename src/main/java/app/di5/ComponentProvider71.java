/*
 * Each get() call returns a new Binding01 created as an inner instance of the held AppComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider71 implements Provider {
  public final AppComponent component;

  public ComponentProvider71(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding01();
  }
}
