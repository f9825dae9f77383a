/*
 * Packs several different composable calls into one Function2 class. Each constructor records a
 * variant number and stores its arguments in the shared fields flags, payload, state and changed.
 * invoke switches on that number, casts the fields back and calls the matching function with the
 * Composer. The Java types held in payload and state depend on the constructor, so a variant must
 * be paired only with a constructor whose stored types its case expects.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import app.businesshours.BusinessHoursKt;

import app.capture2.ActionRunner;

import app.feedback.FeedbackContent;

import app.model.Port2;

import app.sheets.ActionsSheet;

import app.ui.components3.CouponScreensKt;

import app.ui.screens.ComposeScreensKt;

import app.util.AppHelpers;

import b1.m_2;
import b1.p_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiLambda extends q_2 implements Function2 {
    public final int variant;
    public final int flags;
    public final Object payload;
    public final Object state;
    public final int changed;

    /**
     * Sets variant 5, storing the Function0 in payload and the m_2 in state. The cast to q_2 makes
     * a Function0 that is not a q_2 fail here with ClassCastException instead of later in invoke.
     */
    public MultiLambda(int flags, int changed, m_2 state, Function0 maybe) {
        super(2);
        this.variant = 5;
        this.flags = flags;
        this.payload = (q_2) maybe;
        this.state = state;
        this.changed = changed;
    }

    public MultiLambda(int flags, int changed, Function0 fn, Function0 fn2) {
        super(2);
        this.variant = 1;
        this.flags = flags;
        this.payload = (q_2) fn;
        this.state = (q_2) fn2;
        this.changed = changed;
    }

    /**
     * Stores mod in state and modifier in payload. Case 2 passes state before payload, so mod
     * reaches SheetContent first.
     */
    public MultiLambda(int flags, p_2 mod, p_2 modifier, int changed) {
        super(2);
        this.variant = 2;
        this.state = mod;
        this.payload = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    public MultiLambda(Port2 port, String s, int i, int i2) {
        super(2);
        this.variant = 3;
        this.payload = port;
        this.state = s;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * This is the one constructor whose variant comes from the caller, so the number passed
     * decides which case will cast the stored mod and fn.
     */
    public MultiLambda(p_2 mod, int i, int i2, Function0 fn, int variant) {
        super(2);
        this.variant = variant;
        this.state = mod;
        this.flags = i;
        this.changed = i2;
        this.payload = fn;
    }

    public MultiLambda(p_2 mod, int flags, Integer o, int compareTo, int changed) {
        super(2);
        this.variant = 6;
        this.state = mod;
        this.flags = flags;
        this.payload = o;
        this.changed = changed;
    }

    public MultiLambda(p_2 mod, Function2 fn, int i, int i2) {
        super(2);
        this.variant = 7;
        this.state = mod;
        this.payload = fn;
        this.flags = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object obj) {
        // Every case reads the second argument as a Number and discards it; anything else throws
        // ClassCastException. Most cases pass changed with its lowest bit set, so 4 becomes 5.
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                app.di.ComposeUtils.SubscriptionCard(this.flags, (ActionRunner) this.payload, (p_2) this.state, (Composer) composer, P0.d_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                app.di.ComposeUtils.RetakeAndNextBar(this.flags, (Function0) this.payload, (Function0) this.state, (Composer) composer, P0.d_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                ActionsSheet.SheetContent(this.flags, (p_2) this.state, (p_2) this.payload, (Composer) composer, P0.d_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) obj).intValue();
                BusinessHoursKt.showHoursForDay((Port2) this.payload, (String) this.state, this.flags, (Composer) composer, P0.d_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Number) obj).intValue();
                AppHelpers.IconButton(this.flags, (Function0) this.payload, (m_2) this.state, (Composer) composer, P0.d_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Number) obj).intValue();
                ComposeScreensKt.CloseButtonBar(this.flags, (Function0) this.payload, (m_2) this.state, (Composer) composer, P0.d_2.i0(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Number) obj).intValue();
                // This case gives P0.d_2.i0 the fixed value 7 and passes changed unchanged as a
                // trailing argument.
                CouponScreensKt.titleText((p_2) this.state, this.flags, (Integer) this.payload, (Composer) composer, P0.d_2.i0(7), this.changed);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                // Any variant without its own case, including 7, lands here. The variant 7
                // constructor stores its first int in flags and its second in changed, so flags
                // gets the lowest bit set here and changed follows unchanged.
                FeedbackContent.FeedbackLayout((p_2) this.state, (Function2) this.payload, (Composer) composer, P0.d_2.i0(this.flags | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
