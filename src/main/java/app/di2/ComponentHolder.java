/*
 * Component that keeps its AppComponent2 parent and a provider, made once in the constructor by
 * passing a new ServiceProvider to Wd.c_2.c.
 */
package app.di2;

public final class ComponentHolder implements Td.a_2, Td.f_2, Vd.a_2 {
  public final ComponentHolder self = this;

  public final AppComponent2 parent;

  public final Wd.h_2 provider;

  public ComponentHolder(final AppComponent2 parent) {
    this.parent = parent;
    this.provider = Wd.c_2.c(new ServiceProvider());
  }
}
