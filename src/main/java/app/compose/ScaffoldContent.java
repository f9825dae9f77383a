/*
 * Single two-argument callback class that forwards to one of seven drawing functions. Each
 * constructor fixes kind and spreads its arguments over six untyped slots and two ints. invoke
 * casts the slots back and calls the target for that kind. Which slot an argument lands in differs
 * by constructor, so a constructor and its switch case must be changed together. The second invoke
 * argument is read and ignored.
 */
package app.compose;

import I0.I1_2;
import M0.I_2;
import M0.J_2;
import M0.i2_2;
import M0.s1_2;
import M0.w0_2;
import activity.BaseParcelable;
import androidx.compose.runtime.Composer;
import b1.m_2;
import b1.p_2;
import app.ui.components3.AppScreensKt;
import app.ui.components3.MapMarkers;
import df.l_2;
import app.dialog.DialogActions;
import ef.q_2;
import i1.O_2;
import icons.IconPainterProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.nearby.PortStateHolder;
import app.account.ui.v_2;
import scaffold.AppScaffoldKt;
import w0.a0_2;
import w0.t0_2;

public final class ScaffoldContent extends q_2 implements Function2
{
    /**
     * The only constructor that takes kind from the caller. invoke handles it as kind 1 or 3,
     * where value is passed straight through as the target's first argument and offset is the int
     * whose low bit gets set.
     */
    public ScaffoldContent(int value, X0.a_2 content, l_2 defaults,
                    X0.a_2 secondContent, X0.a_2 thirdContent,
                    t0_2 err, X0.a_2 lateItems,
                    int offset, int kind) {
        super(2);
        this.kind = kind;
        this.valueOrChanged = value;
        this.fourthArg = content;
        this.firstArg = defaults;
        this.secondArg = secondContent;
        this.thirdArg = thirdContent;
        this.fifthArg = err;
        this.sixthArg = lateItems;
        this.changedOrDefault = offset;
    }

    /**
     * Builds kind 0. Case 0 reads firstArg, thirdArg and secondArg in that order, which matches
     * the t, mod, errView parameter order rather than the slot names.
     */
    public ScaffoldContent(Function2 t, p_2 mod, Function2 errView,
                    X0.a_2 content, a0_2 offset,
                    i2_2 globalCfg, int options, int flags) {
        super(2);
        this.kind = 0;
        this.firstArg = t;
        this.thirdArg = mod;
        this.secondArg = errView;
        this.fourthArg = content;
        this.fifthArg = offset;
        this.sixthArg = globalCfg;
        this.valueOrChanged = options;
        this.changedOrDefault = flags;
    }

    /**
     * Builds kind 5. The three callbacks are cast to q_2 when stored, so each must be a q_2
     * instance or the constructor throws ClassCastException.
     */
    public ScaffoldContent(m_2 companion, PortStateHolder host, DialogActions portId,
                     Function0 event, Function1 onPlaceClick,
                     Function0 lastAction, int onStopDrag, int y) {
        super(2);
        this.kind = 5;
        this.firstArg = companion;
        this.secondArg = host;
        this.thirdArg = portId;
        this.fourthArg = (q_2)event;
        this.fifthArg = (q_2)onPlaceClick;
        this.sixthArg = (q_2)lastAction;
        this.valueOrChanged = onStopDrag;
        this.changedOrDefault = y;
    }

    /**
     * Builds kind 4; only the fifth function argument is cast to q_2 on the way in.
     */
    public ScaffoldContent(BaseParcelable baseParcelable, Integer firstId, Function0 firstAction, Integer secondId,
                    Function0 initPortDragThreshold, Function0 x, int onStartDrag,
                    int onStopDrag) {
        super(2);
        this.kind = 4;
        this.firstArg = baseParcelable;
        this.secondArg = firstId;
        this.thirdArg = firstAction;
        this.fourthArg = secondId;
        this.fifthArg = (q_2)initPortDragThreshold;
        this.sixthArg = x;
        this.valueOrChanged = onStartDrag;
        this.changedOrDefault = onStopDrag;
    }

    /**
     * Builds kind 6, which the default case handles. It differs from the kind 2 overload only by
     * taking an X0.a_2 where that one takes an l_2, and it stores config in fifthArg and content
     * in fourthArg.
     */
    public ScaffoldContent(p_2 mod, O_2 eventContext, I_2 inputs, J_2 config,
                    v_2 registry, X0.a_2 content, int options, int flags) {
        super(2);
        this.kind = 6;
        this.thirdArg = mod;
        this.firstArg = eventContext;
        this.secondArg = inputs;
        this.fifthArg = config;
        this.sixthArg = registry;
        this.fourthArg = content;
        this.valueOrChanged = options;
        this.changedOrDefault = flags;
    }

    /**
     * Builds kind 2, which keeps config in fourthArg and registry in fifthArg, one slot earlier
     * than the kind 6 layout.
     */
    public ScaffoldContent(p_2 mod, O_2 eventContext, I_2 inputs, J_2 config,
                    v_2 registry, l_2 callback, int options, int flags) {
        super(2);
        this.kind = 2;
        this.thirdArg = mod;
        this.firstArg = eventContext;
        this.secondArg = inputs;
        this.fourthArg = config;
        this.fifthArg = registry;
        this.sixthArg = callback;
        this.valueOrChanged = options;
        this.changedOrDefault = flags;
    }

    @Override public final Object invoke(Object argOp, Object argKk)
    {
        switch (this.kind)
        {
            case 0:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                // Kinds 0, 2, 4, 5 and 6 set the lowest bit of valueOrChanged before passing it
                // through P0.d_2.i0, so a stored 6 is handed over as 7. changedOrDefault goes
                // unchanged as the last argument.
                int changed = P0.d_2.i0(this.valueOrChanged | 1);

                AppScaffoldKt.AppScaffold((Function2)this.firstArg, (p_2)this.thirdArg,
                      (Function2)this.secondArg, (X0.a_2)this.fourthArg,
                      (a0_2)this.fifthArg, (i2_2)this.sixthArg, _cmp,
                      changed,
                      this.changedOrDefault
                );
                return Unit.INSTANCE;
            }

            case 1:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                // Kinds 1 and 3 swap the roles: the low bit is set on changedOrDefault, while
                // valueOrChanged is passed unchanged as the target's first argument.
                int changed = P0.d_2.i0(this.changedOrDefault | 1);

                I1_2.c(this.valueOrChanged, (X0.a_2)this.fourthArg,
                       (l_2)this.firstArg, (X0.a_2)this.secondArg, (X0.a_2)this.thirdArg,
                       (t0_2)this.fifthArg, (X0.a_2)this.sixthArg, _cmp, changed);
                return Unit.INSTANCE;
            }

            case 2:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                int changed = P0.d_2.i0(this.valueOrChanged | 1);

                w0_2.d(
                    (p_2)this.thirdArg, (O_2)this.firstArg, (I_2)this.secondArg,
                    (J_2)this.fourthArg, (v_2)this.fifthArg, (l_2)this.sixthArg,
                    _cmp, changed, this.changedOrDefault
                );
                return Unit.INSTANCE;
            }

            case 3:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                int changed = P0.d_2.i0(this.changedOrDefault | 1);

                // Uses the same slots as kind 1, but firstArg is cast to X0.a_2 rather than l_2,
                // so a kind 3 instance needs an X0.a_2 passed as defaults.
                s1_2.b(this.valueOrChanged, (X0.a_2)this.fourthArg,
                       (X0.a_2)this.firstArg, (X0.a_2)this.secondArg, (X0.a_2)this.thirdArg,
                       (t0_2)this.fifthArg, (X0.a_2)this.sixthArg, _cmp, changed);
                return Unit.INSTANCE;
            }

            case 4:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                int changed = P0.d_2.i0(this.valueOrChanged | 1);

                IconPainterProvider.ActionContent(
                    (BaseParcelable)this.firstArg, (Integer)this.secondArg, (Function0)this.thirdArg,
                    (Integer)this.fourthArg, (Function0)(q_2)this.fifthArg, (Function0)this.sixthArg,
                    _cmp, changed, this.changedOrDefault);
                return Unit.INSTANCE;
            }

            case 5:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                int changed = P0.d_2.i0(this.valueOrChanged | 1);

                AppScreensKt.CouponContent(
                    (m_2)this.firstArg, (PortStateHolder)this.secondArg, (DialogActions)this.thirdArg,
                    (Function0)(q_2)this.fourthArg, (Function1)(q_2)this.fifthArg, (Function0)(q_2)this.sixthArg,
                    _cmp, changed, this.changedOrDefault
                );
                return Unit.INSTANCE;
            }

            // Kind 6, and any kind without its own case, ends up here.
            default:
            {
                Composer _cmp = (Composer)argOp;
                ((Number)argKk).intValue();
                int changed = P0.d_2.i0(this.valueOrChanged | 1);

                MapMarkers.renderScaffold((p_2)this.thirdArg, (O_2)this.firstArg,
                                          (I_2)this.secondArg, (J_2)this.fifthArg, (v_2)this.sixthArg,
                                          (X0.a_2)this.fourthArg, _cmp, changed, this.changedOrDefault
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind selects the case in invoke. The slot names that follow do not match every target's
     * argument positions, so read each constructor to see what a slot holds.
     */
    public final int kind;
    public final int valueOrChanged;
    public final Object fourthArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final int changedOrDefault;
}
