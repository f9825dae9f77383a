/*
 * Dependency-injection component that implements the injector and marker interfaces of many
 * screens, hosts and activities. It keeps the AppComponent2 parent and the ComponentHolder it was
 * given, and self points at the object itself. Its one method, a, returns a Wd.f_2 that wraps a
 * map built from 59 class-name strings, each mapped to Boolean.TRUE.
 */
package app.di2;

import Bi.B_2;

import Sl.UiMarker;

public final class AppComponent implements Sd.a_2, Sd.j_2, Td.i_2, Vd.a_2, app.account.ui2.ScreenInjector,
        app.account.ui2.HostInjector, app.cyravan.ScreenInjector, Ak.ScreenInjector, Ck.ScreenInjector, Mk.ScreenInjector,
        entry.ScreenInjector, Tk.ScreenInjector, app.contact.ScreenInjector, app.callelin.ScreenInjector,
        app.coupon.ui.ScreenInjector, app.coupon.ui.ActivityMarker, Cl.NavMarker, ui.ScreenInjector, Ml.ScreenInjector,
        Ol.ScreenInjector, view.ScreenInjector, UiMarker, app.ui.quaronor.ScreenInjector, Dm.ScreenInjector,
        Fm.CreditCardSetupCallbacks, Fm.PaymentInfoCallbacks, Im.ScreenInjector, Lm.ScreenInjector,
        page.ScreenInjector, Qm.ScreenInjector, Tm.ScreenInjector, Xm.ScreenInjector, ui.subscription.ScreenInjector,
        ui.trafficrule.ScreenInjector, ui.trafficrule.HostInjector, ui.trafficrule.ViewInjector, in.ScreenInjector {
    /**
     * Parent component passed in at construction; nothing in this class replaces it.
     */
    public final AppComponent2 appComponent;

    public final AppComponent self;

    /**
     * ComponentHolder paired with this component, fixed at construction.
     */
    public final ComponentHolder moduleComponent;

    public AppComponent(final AppComponent2 appComponent, final ComponentHolder moduleComponent) {
        // self is this same object, assigned before the other fields.
        this.self = this;
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }

    // Builds the key map; every registered class name maps to TRUE.
    public final Wd.f_2 a() {
        // The size 59 used here and for the builder equals the number of keys added below; adding
        // or removing a key puts them out of step unless both numbers change with it.
        M.g_2.C(59, "expectedSize");
        B_2 builder = new B_2(59, 6);
        Boolean present = Boolean.TRUE;
        // None of the 59 keys repeats, and Boolean.TRUE is the only value stored.
        builder.u("uk.l", present);
        builder.u("uk.x", present);
        builder.u("yk.k", present);
        builder.u("Ak.e", present);
        builder.u("Ck.V", present);
        builder.u("xl.a", present);
        builder.u("Tk.v", present);
        builder.u("Vl.h", present);
        builder.u("Wl.u", present);
        builder.u("jl.f", present);
        builder.u("ql.e", present);
        builder.u("Dk.v", present);
        builder.u("sl.h", present);
        builder.u("sl.r", present);
        builder.u("Fm.p", present);
        builder.u("yl.a", present);
        builder.u("yl.c", present);
        builder.u("Al.f", present);
        builder.u("Bl.b", present);
        builder.u("Zl.m", present);
        builder.u("Dl.x", present);
        builder.u("Dl.S", present);
        builder.u("Il.h", present);
        builder.u("Cl.L", present);
        builder.u("Dl.j0", present);
        builder.u("Dl.q0", present);
        builder.u("Ml.r", present);
        builder.u("Mk.f", present);
        builder.u("Ol.h", present);
        builder.u("vm.y", present);
        builder.u("Qk.D", present);
        builder.u("Sl.q2", present);
        builder.u("wm.u", present);
        builder.u("Dm.k", present);
        builder.u("Fl.v", present);
        builder.u("Fm.v", present);
        builder.u("hm.q", present);
        builder.u("cm.g", present);
        builder.u("Ek.u", present);
        builder.u("qm.z", present);
        builder.u("Im.H", present);
        builder.u("Om.j", present);
        builder.u("Lm.f", present);
        builder.u("zl.c", present);
        builder.u("rm.j", present);
        builder.u("rm.w", present);
        builder.u("Om.q", present);
        builder.u("Om.F", present);
        builder.u("Qm.x", present);
        builder.u("Tm.B", present);
        builder.u("Bm.p", present);
        builder.u("Xm.e", present);
        builder.u("Hk.o", present);
        builder.u("cn.g", present);
        builder.u("en.q", present);
        builder.u("gn.l", present);
        builder.u("en.w", present);
        builder.u("en.E", present);
        builder.u("in.f", present);
        // The returned Wd.f_2 wraps the map that builder.i() produces; callers get only the
        // wrapper.
        S9.u_2 map = builder.i();
        return new Wd.f_2(map);
    }
}
