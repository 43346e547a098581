/*
 * Each get() call returns a new Binding05 created as an inner instance of the held
 * ActivityFragmentComponent.
 */
package app.di5;

import javax.inject.Provider;

public final class ComponentProvider35 implements Provider {
  public final AppComponent.ActivityFragmentComponent component;

  public ComponentProvider35(AppComponent.ActivityFragmentComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return component.new Binding05();
  }
}
