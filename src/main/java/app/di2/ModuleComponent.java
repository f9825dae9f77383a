/*
 * Component that implements several module and UI injector interfaces and keeps two references set
 * at construction: its AppComponent2 parent and the AppComponent paired with it.
 */
package app.di2;

import app.ralsaren.GeneratedEntryPoint;

public final class ModuleComponent implements Sd.b_2, Vd.a_2,
        ui.ModuleInjector, view.UiComponent, GeneratedEntryPoint, app.account.ui3.ModuleInjector, Bm.ModuleInjector,
        Im.ModuleInjector {
    public final AppComponent appComponent;

    public final AppComponent2 parent;

    public ModuleComponent(final AppComponent2 parent, final AppComponent appComponent) {
        this.parent = parent;
        this.appComponent = appComponent;
    }
}
