/*
 * Dispatches one two-argument Compose function over twelve numbered variants plus a default, each
 * calling one component function with literal arguments and no-op UnitLambda callbacks. The static
 * instances previewLambda0 to previewLambda11 fix the variant, and PreviewStylesA, B and C wrap
 * them in a_2 objects during their static initialization. Every numbered case first runs the same
 * skip check on the composer and the second argument before it calls its component.
 */
package app.reservation;

import app.account.ui.AccountScreenKt;
import app.account.ui.NavigationDetailSheet;
import app.account.ui.QrScanScreenKt;
import app.ekyc.flow.TaskHolder;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ride.FlowEvent;

    /**
     * invoke casts its first argument to Composer and its second to Number, so arguments of other
     * types throw ClassCastException.
     */
    public final class PreviewLambda extends q_2 implements Function2 {

        /**
         * The class declares no field besides variant, so each shared instance can be reused on
         * every call.
         */
        public static final PreviewLambda previewLambda0 = new PreviewLambda(2, 0);
        public static final PreviewLambda previewLambda1 = new PreviewLambda(2, 1);
        public static final PreviewLambda previewLambda2 = new PreviewLambda(2, 2);
        public static final PreviewLambda previewLambda3 = new PreviewLambda(2, 3);
        public static final PreviewLambda previewLambda4 = new PreviewLambda(2, 4);
        public static final PreviewLambda previewLambda5 = new PreviewLambda(2, 5);
        public static final PreviewLambda previewLambda6 = new PreviewLambda(2, 6);
        public static final PreviewLambda previewLambda7 = new PreviewLambda(2, 7);
        public static final PreviewLambda previewLambda8 = new PreviewLambda(2, 8);
        public static final PreviewLambda previewLambda9 = new PreviewLambda(2, 9);
        public static final PreviewLambda previewLambda10 = new PreviewLambda(2, 10);
        public static final PreviewLambda previewLambda11 = new PreviewLambda(2, 11);

        /**
         * Ignores its argument: it passes 2 to the superclass and sets variant 12, which no case
         * matches, so invoke takes the default branch and draws AccountScreenKt.SectionDivider.
         */
        public PreviewLambda(int i) {
            super(2);
            this.variant = 12;
        }

        /**
         * The first argument goes to the superclass; every static instance passes 2 here.
         */
        public PreviewLambda(int i, int variant) {
            super(i);
            this.variant = variant;
        }

        public final int variant;
        /**
         * The mask 11 keeps only bits 0, 1 and 3 of the second argument. For 2 or 6 the result is
         * 2, so if composerImpl.B() also returns true the case calls P() and returns before
         * drawing; for 3 the result is 3 and the component is always drawn.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            switch (this.variant) {
                case 0: Composer composer = (Composer) obj;
                    // Because of the nested if, B() is called only when the mask check passes;
                    // cases 1 to 11 repeat this exact shape.
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl = (P0.o) composer;
                        if (composerImpl.B()) {
                            composerImpl.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // Both callbacks are UnitLambda instances whose invoke only returns Unit, so
                    // interacting with this component has no effect.
                    NavigationDetailSheet.showActions(432, 1, composer, null, UnitLambda.unitLambda0, UnitLambda.unitLambda1);
                    return Unit.INSTANCE;
                case 1: Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl2 = (P0.o) composer2;
                        if (composerImpl2.B()) {
                            composerImpl2.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // Cases 1 and 2 differ only in which QrScanScreenKt function they call and
                    // which no-op UnitLambda they pass.
                    QrScanScreenKt.showScanQrCodeButton(UnitLambda.unitLambda2, null, composer2, 48, 1);
                    return Unit.INSTANCE;
                case 2: Composer composer3 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl3 = (P0.o) composer3;
                        if (composerImpl3.B()) {
                            composerImpl3.P();
                            return Unit.INSTANCE;
                        }
                    }
                    QrScanScreenKt.showNextButton(UnitLambda.unitLambda3, null, composer3, 48, 1);
                    return Unit.INSTANCE;
                case 3: Composer composer4 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl4 = (P0.o) composer4;
                        if (composerImpl4.B()) {
                            composerImpl4.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // Cases 3 to 11 call PortComponents functions; cases 3 and 5 pass null as the
                    // first argument and no callbacks.
                    PortComponents.ContentLabel(null, composer4, 0, 1);
                    return Unit.INSTANCE;
                case 4: Composer composer5 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl5 = (P0.o) composer5;
                        if (composerImpl5.B()) {
                            composerImpl5.P();
                            return Unit.INSTANCE;
                        }
                    }
                    PortComponents.InfoRow("12345", null, composer5, 48, 1);
                    return Unit.INSTANCE;
                case 5: Composer composer6 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl6 = (P0.o) composer6;
                        if (composerImpl6.B()) {
                            composerImpl6.P();
                            return Unit.INSTANCE;
                        }
                    }
                    PortComponents.IconWithLabel(null, composer6, 0, 1);
                    return Unit.INSTANCE;
                case 6: Composer composer7 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl7 = (P0.o) composer7;
                        if (composerImpl7.B()) {
                            composerImpl7.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // Cases 6, 7 and 8 each pass their own no-op UnitLambda to an icon-button
                    // function; PaddedIconButton takes its arguments in a different order from the
                    // two toolbar functions.
                    PortComponents.PaddedIconButton(48, composer7, null, UnitLambda.unitLambda4);
                    return Unit.INSTANCE;
                case 7: Composer composer8 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl8 = (P0.o) composer8;
                        if (composerImpl8.B()) {
                            composerImpl8.P();
                            return Unit.INSTANCE;
                        }
                    }
                    PortComponents.ToolbarIconButtonAlt(UnitLambda.unitLambda5, composer8, 6);
                    return Unit.INSTANCE;
                case 8: Composer composer9 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl9 = (P0.o) composer9;
                        if (composerImpl9.B()) {
                            composerImpl9.P();
                            return Unit.INSTANCE;
                        }
                    }
                    PortComponents.ToolbarIconButton(UnitLambda.unitLambda6, composer9, 6);
                    return Unit.INSTANCE;
                case 9: Composer composer10 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl10 = (P0.o) composer10;
                        if (composerImpl10.B()) {
                            composerImpl10.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // Cases 9 and 10 call PortSelector with the same shape, differing in the
                    // second argument (FlowEvent(19) versus TaskHolder(18)), in the UnitLambda
                    // pair (7 and 8 versus 9 and 10) and in the integer 3456 versus 3520.
                    PortComponents.PortSelector(null, new FlowEvent(19), UnitLambda.unitLambda7, UnitLambda.unitLambda8, composer10, 3456, 1);
                    return Unit.INSTANCE;
                case 10: Composer composer11 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl11 = (P0.o) composer11;
                        if (composerImpl11.B()) {
                            composerImpl11.P();
                            return Unit.INSTANCE;
                        }
                    }
                    PortComponents.PortSelector(null, new TaskHolder(18), UnitLambda.unitLambda9, UnitLambda.unitLambda10, composer11, 3520, 1);
                    return Unit.INSTANCE;
                case 11: Composer composer12 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        P0.o composerImpl12 = (P0.o) composer12;
                        if (composerImpl12.B()) {
                            composerImpl12.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // Passes the fixed long 456 as the second argument.
                    PortComponents.DurationText(null, 456L, composer12, 48, 1);
                    return Unit.INSTANCE;
                // Reached for any variant outside 0 to 11, such as the 12 set by the one-argument
                // constructor. There is no skip check here: intValue() still runs, so a non-Number
                // second argument throws, but otherwise the divider is drawn on every call.
                default: Composer composer13 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The flags value comes from P0.d_2.i0(1), not from the second argument.
                    AccountScreenKt.SectionDivider(composer13, P0.d_2.i0(1));
                    return Unit.INSTANCE;
            }
        }
    }
