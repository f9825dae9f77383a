/*
 * Bundles the arguments of one composable call so the call can run later as a two-argument
 * function that takes a Composer. A constructor stores up to four object arguments plus two ints
 * and sets kind. invoke switches on kind, casts the stored fields back to the types the chosen
 * composable expects and calls it. The second invoke argument is read as a Number, but its value
 * is discarded, and every branch returns Unit.INSTANCE.
 */
package app.button;

import app.ui.screens.ComposeScreensKt;

import app.ui.components3.AppScreensKt;

import app.common.AbstractEncoder;

import M0.O_2;
import M0.k2_2;
import M0.u0_2;
import M0.v1_2;

import Z1.t_2;

import androidx.compose.runtime.Composer;

import b1.p_2;

import b3.I_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.UiHelpers;

import port.PortState;
import app.reservation.PortComponents;

import ride.preparation.RidePreparationActions;

import survey.SurveyCaption;

import screen.ScreenState;

import app.ui.dialog.DialogHost;

import cache.CacheRepository;

import dialog.DialogConfig;

/**
 * kind selects one of eight composables. The generic constructor can set any kind, and values
 * outside 0 to 6 run CyraVanContent. Fields are reused, so each cast in invoke must match what
 * was stored.
 */
public final class CompositeLambda extends q_2 implements Function2 {
    /**
     * Holds the first argument for most targets, but case 2 reads it as a CacheRepository rather
     * than a modifier.
     */
    public final Object modifier;
    /**
     * For kind 0 this is the item count passed straight through. For every other kind it is the
     * int that gets its lowest bit set before P0.d_2.i0.
     */
    public final int index;
    public final Object data;
    public final Object callback;
    public final Object listener;
    /**
     * For kind 0 this is ORed with 1 before P0.d_2.i0. For every other kind it is passed unchanged
     * as the composable's final int argument.
     */
    public final int flags;
    public final int kind;

    /**
     * Fixes kind at 0; the parameter named kind is stored in flags, not in the kind field.
     */
    public CompositeLambda(p_2 modifier, int itemCount, SurveyCaption config, Position layout, Function1 onItemSelected, int kind) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.index = itemCount;
        this.data = config;
        this.callback = layout;
        this.listener = onItemSelected;
        this.flags = kind;
    }

    /**
     * Always kind 7, the CyraVanContent branch.
     */
    public CompositeLambda(p_2 modifier, ScreenState screenState, Function0 onFirst, Function0 onSecond, int index, int flags) {
        super(2);
        this.kind = 7;
        this.modifier = modifier;
        this.data = screenState;
        // onFirst and onSecond must be q_2 instances, or these casts throw ClassCastException.
        this.callback = (q_2) onFirst;
        this.listener = (q_2) onSecond;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Kind 4 keeps the route in callback and the builder in listener, the slots case 4 reads them
     * from. The builder must be a q_2 instance, or the cast throws.
     */
    public CompositeLambda(I_2 navController, String route, p_2 modifier, Function1 builder, int index, int flags) {
        super(2);
        this.kind = 4;
        this.data = navController;
        this.callback = route;
        this.modifier = modifier;
        this.listener = (q_2) builder;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Only this constructor reaches kinds 1, 2, 3, 5 and 6. Its parameter named kind is stored in
     * flags, and targetKind selects the branch. For example, targetKind 5 with an m1.c_2 in data,
     * a String in callback and a Function0 in listener renders IconTextButton.
     */
    public CompositeLambda(Object modifier, Object data, Object callback, Object listener, int index, int kind, int targetKind) {
        super(2);
        this.kind = targetKind;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
        this.listener = listener;
        this.index = index;
        this.flags = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit before the call, so flags 6 becomes 7 while flags 7 stays 7.
                int changed = P0.d_2.i0(this.flags | 1);
                SurveyCaption surveyCaption = (SurveyCaption) this.data;
                Position position = (Position) this.callback;
                UiHelpers.renderRatingItems((p_2) modifier, this.index, surveyCaption, position, (Function1) this.listener, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = P0.d_2.i0(this.index | 1);
                v1_2 dataValue = (v1_2) this.data;
                int i = this.flags;
                // Here index supplies the bit field and flags is passed unchanged as the trailing
                // int, the reverse of case 0.
                u0_2.a((O_2) modifier, dataValue, (k2_2) this.callback, (Function2) this.listener, composer2, changed2, i);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = P0.d_2.i0(this.index | 1);
                DialogHost dialogHost = (DialogHost) this.data;
                DialogConfig dialogConfig = (DialogConfig) this.callback;
                // modifier must hold a CacheRepository and listener a RidePreparationActions for
                // this branch; any other type throws ClassCastException.
                AbstractEncoder.CastDialogContent((CacheRepository) modifier, dialogHost, dialogConfig, (RidePreparationActions) this.listener, composer3, changed3, this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed4 = P0.d_2.i0(this.index | 1);
                // Unlike the other cases, data holds a Function0 here and listener holds the
                // X0.a_2 content.
                X0.a_2 content = (X0.a_2) this.listener;
                Function0 function0 = (Function0) this.data;
                int i2 = this.flags;
                Z1.i_2.a((t_2) modifier, function0, (Z1.u_2) this.callback, content, composer4, changed4, i2);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed5 = P0.d_2.i0(this.index | 1);
                q_2 builder = (q_2) this.listener;
                String str = (String) this.callback;
                p_2 modifier2 = (p_2) modifier;
                int i3 = this.flags;
                ComposeScreensKt.ComposableNavHost((I_2) this.data, str, modifier2, (Function1) builder, composer5, changed5, i3);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed6 = P0.d_2.i0(this.index | 1);
                ComposeScreensKt.IconTextButton((p_2) modifier, (m1.c_2) this.data, (String) this.callback, (Function0) this.listener, composer6, changed6, this.flags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed7 = P0.d_2.i0(this.index | 1);
                PortState portState = (PortState) this.data;
                int i4 = this.flags;
                PortComponents.PortSelector((p_2) modifier, portState, (Function0) this.callback, (Function0) this.listener, composer7, changed7, i4);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed8 = P0.d_2.i0(this.index | 1);
                // Both callbacks are cast to q_2 before Function0, so each must be a q_2 instance.
                q_2 first = (q_2) this.callback;
                q_2 second = (q_2) this.listener;
                ScreenState screenState = (ScreenState) this.data;
                int i5 = this.flags;
                AppScreensKt.CyraVanContent((p_2) modifier, screenState, (Function0) first, (Function0) second, composer8, changed8, i5);
                return Unit.INSTANCE;
        }
    }
}
