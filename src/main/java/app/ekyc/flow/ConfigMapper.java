/*
 * Builds an Exchange from one of two payload shapes carried by a DispatchTask2 and turns that
 * Exchange into a ChipReadingRequest. The constructor picks the shape: one reads an Options
 * payload, the other a BottomSheetController whose fields are cast to the Exchange's argument
 * types. buildRequest fills in transitions and a colour scheme only when the exchange's code set
 * holds 1 or 2.
 */
package app.ekyc.flow;

import request.ChipReadingRequest;
import settings.ColorScheme;
import app.capture.Exchange;
import app.location.BottomSheetController;
import crypto.math.DialogSpec;
import transition.StateTransition;

import java.util.HashSet;

public final class ConfigMapper {

    /**
     * Fixed at construction and read by buildRequest each time it runs.
     */
    public final Exchange exchange;

    public ConfigMapper(DispatchTask2 dispatchTask2) {
        Options options = (Options) dispatchTask2.payload;
        this.exchange = new Exchange(options.ids, options.width, options.enabledA, options.height, options.enabledB, options.extra);
    }

    static {
        new Exchange(new int[0], null, false, null, false, null);
    }

    public ConfigMapper(DispatchTask2 dispatchTask2, boolean fromController) {
        BottomSheetController bottomSheetController = (BottomSheetController) dispatchTask2.payload;
        // Fields are cast by position: stateFlow to int[], readOnlyStateFlow and currentSheetType
        // to Integer, dismissJob to Boolean. A value of any other type throws ClassCastException
        // here.
        this.exchange = new Exchange((int[]) bottomSheetController.stateFlow, (Integer) bottomSheetController.readOnlyStateFlow, bottomSheetController.expanded, (Integer) bottomSheetController.currentSheetType, bottomSheetController.visible, (Boolean) bottomSheetController.dismissJob);
    }

    public final ChipReadingRequest buildRequest() {
        ColorScheme colorScheme;
        Exchange exchange = this.exchange;
        HashSet codes = ((CodeSet) exchange.call).codes;
        // With neither code 1 nor code 2 present, the request is built with all three parts null.
        if (codes.contains(1) || ((CodeSet) exchange.call).codes.contains(2)) {
            StateTransition stateTransition = null;
            DialogSpec finder;
            if (exchange.captureBack && (finder = (DialogSpec) exchange.finder) != null) {
                int environment = finder.environment;
                stateTransition = new StateTransition(4);
                // Level comes from three environment bands: 388 or more gives 1, 332 to 387 gives
                // 2, and below 332 gives 3. For example, an environment of 350 gives level 2.
                stateTransition.level = environment >= 388 ? 1 : environment >= 332 ? 2 : 3;
                stateTransition.value = environment;
            }
            StateTransition stateTransition2 = null;
            DialogSpec codec;
            if (exchange.responseDone && (codec = (DialogSpec) exchange.codec) != null) {
                int environment2 = codec.environment;
                // The second transition uses only two bands: below 388 gives 2, otherwise 1,
                // followed by the raw environment and a fixed 3. For example, 400 gives (1, 400,
                // 3).
                stateTransition2 = new StateTransition(environment2 < 388 ? 2 : 1, environment2, 3);
            }
            ColorScheme eventListener = (ColorScheme) exchange.eventListener;
            // With no event listener, the colour scheme stays null. Otherwise the listener's
            // enabled flag is copied with a fixed 4.
            if (eventListener != null) {
                colorScheme = new ColorScheme(eventListener.enabled, 4);
            } else {
                colorScheme = null;
            }
            return new ChipReadingRequest(stateTransition, stateTransition2, colorScheme, 22);
        }
        return new ChipReadingRequest(null, null, null, 22);
    }
}
