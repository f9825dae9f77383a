/*
 * Renders a ScreenComposablesKt.HorizontalPager with a backgroundPrimary background from
 * DefaultTokens, padding built from a float read through the composer, and an Action2 made from
 * the captured ImageSource and actions. Variant 0 and all other variants run the same steps and
 * differ only in one W group integer and in the Action2 variant, 0 or 1. The Action2 is rebuilt
 * only when an f check returns true or L() returns P0.k_2.a; otherwise it is taken back from the
 * composer.
 */
package app.reservation;

import app.api.ImageSource;
import app.typography.ColorTokens;
import app.typography.DefaultTokens;

import P0.W0_2;

import androidx.compose.runtime.Composer;

import ef.q_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import prohibition.guide.ScreenComposablesKt;

    public final class SettingsItemLambda extends q_2 implements Function2 {
        public final ImageSource viewModel;
        public final ReservationBottomSheetActions colors;
        public final b1.m_2 modifier;

        public SettingsItemLambda(b1.m_2 modifier, ImageSource viewModel, ReservationBottomSheetActions colors, int variant) {
            super(2);
            this.variant = variant;
            this.modifier = modifier;
            this.viewModel = viewModel;
            this.colors = colors;
        }

        public final int variant;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // These locals serve both branches. The pager's modifier chain starts from modComp2,
            // which is b1.m_2.a, not from the captured modifier.
            P0.Q cKey = P0.k_2.a;
            ReservationBottomSheetActions actions = this.colors;
            ImageSource cVM = this.viewModel;
            b1.m_2 modComp = this.modifier;
            le.c_2 cProv = i1.J_2.a;
            b1.m_2 modComp2 = b1.m_2.a;

            switch (this.variant) {
                case 0: {
                    Composer composer = (Composer) obj;
                    P0.o composerImpl = (P0.o) composer;
                    // The && short-circuits, so B() runs only when the second argument masked with
                    // 11 equals 2; when both hold, P() is called and nothing is drawn.
                    if ((((Number) obj2).intValue() & 11) == 2 && composerImpl.B()) {
                        composerImpl.P();
                        break;
                    } else {
                        b1.e_2 horizontalAlignment = b1.b_2.n;
                        b1.p_2 sized = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(modComp2, 1.0f));
                        W0_2 compositionLocal = DefaultTokens.tokensProvider;
                        b1.p_2 backgroundColor = androidx.compose.foundation.a_2.b(sized, ((ColorTokens) composerImpl.k(compositionLocal)).backgroundPrimary, cProv);
                        // The captured modifier is only dereferenced here, so a null modifier
                        // field throws NullPointerException before the pager is built.
                        modComp.getClass();
                        // Each W call is followed by p(false) before the next W, so the two groups
                        // in this branch run one after the other and never nest.
                        composerImpl.W(-32554058);
                        WeakHashMap weakHash = w0.u0_2.v;
                        float aDouble = w0.b_2.e(w0.P_2.e(composerImpl).k, composerImpl).a();
                        composerImpl.p(false);
                        w0.g0_2 bottomPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, aDouble, 7);
                        composerImpl.W(1657434394);
                        // Bitwise | rather than || makes both f calls run every time, even when
                        // the first one returns true.
                        boolean conditionCheck = composerImpl.f(cVM) | composerImpl.f(actions);
                        Object compositionObj = composerImpl.L();
                        // A new Action2 is built and handed to g0 when either f call returned true
                        // or L() returned cKey; otherwise the object from L() is cast to Function1
                        // and reused.
                        if (conditionCheck || compositionObj == cKey) {
                            compositionObj = new Action2(cVM, actions, 0);
                            composerImpl.g0(compositionObj);
                        }
                        Function1 action = (Function1) compositionObj;
                        composerImpl.p(false);
                        ScreenComposablesKt.HorizontalPager(backgroundColor, null, bottomPadding, null, horizontalAlignment, null, false, action, composerImpl, 196608, 218);
                        break;
                    }
                }
                // Repeats case 0 step for step, except for the W key -1496844638 and Action2
                // variant 1, so a change to one branch needs matching care in the other.
                default: {
                    Composer composer = (Composer) obj;
                    P0.o impl1 = (P0.o) composer;
                    if ((((Number) obj2).intValue() & 11) == 2 && impl1.B()) {
                        impl1.P();
                        break;
                    } else {
                        b1.e_2 alignment = b1.b_2.n;
                        b1.p_2 explodedSize = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(modComp2, 1.0f));
                        W0_2 localTokens = DefaultTokens.tokensProvider;
                        b1.p_2 bgModif = androidx.compose.foundation.a_2.b(explodedSize, ((ColorTokens) impl1.k(localTokens)).backgroundPrimary, cProv);
                        modComp.getClass();
                        impl1.W(-32554058);
                        WeakHashMap gWeakMap = w0.u0_2.v;
                        float neededReservationButton = w0.b_2.e(w0.P_2.e(impl1).k, impl1).a();
                        impl1.p(false);
                        w0.g0_2 div = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, neededReservationButton, 7);
                        impl1.W(-1496844638);
                        boolean enableCheck = impl1.f(cVM) | impl1.f(actions);
                        Object localKey = impl1.L();
                        if (enableCheck || localKey == cKey) {
                            localKey = new Action2(cVM, actions, 1);
                            impl1.g0(localKey);
                        }
                        Function1 f = (Function1) localKey;
                        impl1.p(false);
                        ScreenComposablesKt.HorizontalPager(bgModif, null, div, null, alignment, null, false, f, impl1, 196608, 218);
                        break;
                    }
                }
            }
            // Every path in both branches ends in break, so Unit is returned here and case 0 never
            // falls into default.
            return Unit.INSTANCE;
        }
    }
