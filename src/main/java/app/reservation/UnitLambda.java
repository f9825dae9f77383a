/*
 * Provides nineteen shared no-argument function objects, unitLambda0 to unitLambda18, whose invoke
 * returns Unit for every variant and does nothing else. PreviewLambda passes several of them as
 * component callbacks, so any action wired to one of them has no effect.
 */
package app.reservation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    /**
     * Extends kotlin.jvm.internal.Lambda with the arity passed to the constructor; every static
     * instance passes 0, which matches Function0's argument-free invoke.
     */
    public final class UnitLambda extends Lambda implements Function0 {
        public static final UnitLambda unitLambda0 = new UnitLambda(0,0);
        public static final UnitLambda unitLambda1 = new UnitLambda(0, 1);
        public static final UnitLambda unitLambda2 = new UnitLambda(0, 2);
        public static final UnitLambda unitLambda3 = new UnitLambda(0, 3);
        public static final UnitLambda unitLambda4 = new UnitLambda(0, 4);
        public static final UnitLambda unitLambda5 = new UnitLambda(0, 5);
        public static final UnitLambda unitLambda6 = new UnitLambda(0, 6);
        public static final UnitLambda unitLambda7 = new UnitLambda(0, 7);
        public static final UnitLambda unitLambda8 = new UnitLambda(0, 8);
        public static final UnitLambda unitLambda9 = new UnitLambda(0, 9);
        public static final UnitLambda unitLambda10 = new UnitLambda(0, 10);
        public static final UnitLambda unitLambda11 = new UnitLambda(0, 11);
        public static final UnitLambda unitLambda12 = new UnitLambda(0, 12);
        public static final UnitLambda unitLambda13 = new UnitLambda(0, 13);
        public static final UnitLambda unitLambda14 = new UnitLambda(0, 14);
        public static final UnitLambda unitLambda15 = new UnitLambda(0, 15);
        public static final UnitLambda unitLambda16 = new UnitLambda(0, 16);
        public static final UnitLambda unitLambda17 = new UnitLambda(0, 17);
        public static final UnitLambda unitLambda18 = new UnitLambda(0, 18);

        /**
         * variant only selects a switch case. Every case returns the same value, so instances with
         * different variants behave the same, and a variant outside 0 to 17 reaches the default,
         * which also returns Unit.
         */
        public UnitLambda(int arity, int variant) {
            super(arity);
            this.variant = variant;
        }

        public final int variant;
        @Override
        public final Object invoke() {
            switch (this.variant) {
                case 0: return Unit.INSTANCE;
                case 1: return Unit.INSTANCE;
                case 2: return Unit.INSTANCE;
                case 3: return Unit.INSTANCE;
                case 4: return Unit.INSTANCE;
                case 5: return Unit.INSTANCE;
                case 6: return Unit.INSTANCE;
                case 7: return Unit.INSTANCE;
                case 8: return Unit.INSTANCE;
                case 9: return Unit.INSTANCE;
                case 10: return Unit.INSTANCE;
                case 11: return Unit.INSTANCE;
                case 12: return Unit.INSTANCE;
                case 13: return Unit.INSTANCE;
                case 14: return Unit.INSTANCE;
                case 15: return Unit.INSTANCE;
                case 16: return Unit.INSTANCE;
                case 17: return Unit.INSTANCE;
                default: return Unit.INSTANCE;
            }
        }
    }
