/*
 * Each get() call returns a new Binding01 created as an inner instance of the held
 * AppModuleComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider16 implements Provider {
  public final AppComponent.AppModuleComponent component;

  public ComponentProvider16(AppComponent.AppModuleComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding01();
  }
}
