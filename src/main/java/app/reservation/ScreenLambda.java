/*
 * Captures a modifier, an ImageSource, a ReservationBottomSheetActions and an int, and when
 * invoked as a Function2 forwards them to one of two screen functions chosen by variant. invoke
 * ignores the value of its second argument and derives the flags from the captured int instead.
 */
package app.reservation;

import app.account.ui.NavigationDetailSheet;
import app.account.ui.QrScanScreenKt;
import app.api.ImageSource;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda extends q_2 implements Function2 {
    /**
     * finalized is stored as flags; all four captured values are final and are reused on every
     * invoke.
     */
    public ScreenLambda(b1.m_2 modifier, ImageSource viewModel, ReservationBottomSheetActions colors, int finalized, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.colors = colors;
        this.flags = finalized;
    }

    public final b1.m_2 modifier;
    public final ImageSource viewModel;
    public final ReservationBottomSheetActions colors;
    public final int flags;

    public final int variant;

    @Override
    public final Object invoke(Object suspFn, Object val) {
        switch (this.variant) {
            case 0: {
                Composer c = (Composer) suspFn;
                ((Number) val).intValue();
                // Sets the lowest bit before calling P0.d_2.i0: flags 0 becomes 1, flags 6 becomes
                // 7, and flags 1 stays 1.
                int finalized = P0.d_2.i0(flags | 1);
                ReservationBottomSheetActions ans = this.colors;
                NavigationDetailSheet.showSheet(modifier, viewModel, ans, c, finalized);
                return Unit.INSTANCE;
            } default: {
                Composer c = (Composer) suspFn;
                ((Number) val).intValue();
                int cFlags = P0.d_2.i0(flags | 1);
                ReservationBottomSheetActions ans = this.colors;
                QrScanScreenKt.showContent(modifier, viewModel, ans, c, cFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
