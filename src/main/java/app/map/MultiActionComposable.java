/*
 * Composable lambda that draws port markers by passing nine stored callbacks, a RideUiState and a
 * MapCallbackForwarder straight to MapMarkers.renderPortMarkers. It keeps no state apart from
 * these constructor arguments. The changed flags come from a fixed constant, not from the incoming
 * int.
 */
package app.map;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import app.ui.components3.MapMarkers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiActionComposable extends Lambda implements Function2 {
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function0 action9;
    public final RideUiState theme;
    public final MapCallbackForwarder config;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant 1073742209 is used as it stands and is not combined with the incoming
        // flags.
        int i0 = ComposeUtils.updateChangedFlags(1073742209);
        MapCallbackForwarder mapCallbackForwarder = this.config;
        Function0 function0 = this.action9;
        RideUiState rideUiState = this.theme;
        // The callbacks are passed in constructor order, action1 through action9. Swapping
        // constructor arguments therefore swaps which callback renderPortMarkers gets in each
        // position.
        MapMarkers.renderPortMarkers(this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, function0, rideUiState, mapCallbackForwarder, composer, i0);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int parameter is not stored and has no effect on drawing.
     */
    public MultiActionComposable(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, RideUiState rideUiState, MapCallbackForwarder mapCallbackForwarder, int i) {
        super(2);
        this.action1 = function0;
        this.action2 = function02;
        this.action3 = function03;
        this.action4 = function04;
        this.action5 = function05;
        this.action6 = function06;
        this.action7 = function07;
        this.action8 = function08;
        this.action9 = function09;
        this.theme = rideUiState;
        this.config = mapCallbackForwarder;
    }
}
