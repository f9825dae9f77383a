/*
 * Composable lambda taking a composer and a changed-bits int, whose branch is chosen by type. Type
 * 0 draws TopBarWithBack for the held PermissionRequestAction. Type 1 draws a Button whose onClick
 * is a remembered DispatchLambda. Any other type always calls TopBarWithBack, with flags built
 * from 1. The two-argument constructor stores 2 whatever type it is given, so its instances always
 * take the default branch. Only the three-argument constructor keeps the type passed in.
 */
package app.nfc;

import app.graphics.Button2;

import app.beltevel.PermissionRequestAction;

import app.ride.ui.DispatchLambda;

import app.ui3.ButtonDefaults;

import compose.ComposeUtils;
import compose.ComposerEmpty;
import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntryComposable extends Lambda implements Function2 {
    public final PermissionRequestAction this$0;
    public final int type;

    /**
     * Stores 2 whatever type is passed, which selects the default branch in invoke.
     */
    public EntryComposable(PermissionRequestAction viewState, int type) {
        super(2);
        this.this$0 = viewState;
        this.type = 2;
    }

    /**
     * The byte argument only selects this overload; type is stored as given.
     */
    public EntryComposable(PermissionRequestAction viewState, int type, byte b) {
        super(2);
        this.this$0 = viewState;
        this.type = type;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changedBits = ((Number) arg2).intValue();
                int mask = 11;
                ComposerImpl composerImpl;
                // Skips the group only when the changed bits masked with 11 equal 2 and the
                // composer is skipping. For example, 2 gives 2 & 11 = 2 and can skip, while 3
                // gives 3 and always draws.
                if ((changedBits & mask) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    app.di.ComposeUtils.TopBarWithBack(this.this$0, composer, 0);
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changedBits = ((Number) arg2).intValue();
                int mask = 11;
                ComposerImpl composerImpl;
                if ((changedBits & mask) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // The replace group brackets the remember step so its slot is matched under
                    // this key; end(false) closes it before Button is called.
                    composerImpl2.startReplaceGroup(385644690);
                    PermissionRequestAction stateObject = this.this$0;
                    boolean changed = composerImpl2.changed(stateObject);
                    Object value = composerImpl2.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // A new DispatchLambda is stored when the state object changed or the slot is
                    // still empty; otherwise the remembered one is reused, so onClick keeps the
                    // same instance across recompositions.
                    boolean modified = changed || value == empty;
                    if (modified) {
                        DispatchLambda dispatchLambda = new DispatchLambda(stateObject, 25);
                        composerImpl2.updateRememberedValue(dispatchLambda);
                        value = dispatchLambda;
                    }
                    Function0 onClick = (Function0) value;
                    composerImpl2.end(false);
                    boolean isContent = false;
                    int flags = 196608;
                    int shift = 30;
                    Button2.Button(onClick, null, isContent, null, ButtonDefaults.DEFAULT, composerImpl2, flags, shift);
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int defaultFlags = 1;
                // Unlike the other branches this one never checks for skipping; it always calls
                // TopBarWithBack with flags derived from 1.
                int changedBits = ComposeUtils.updateChangedFlags(defaultFlags);
                int start = changedBits;
                PermissionRequestAction viewState = this.this$0;
                app.di.ComposeUtils.TopBarWithBack(viewState, composer, start);
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
