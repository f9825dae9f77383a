/*
 * Replays one of three text composables with a stored string and m_2 model. Variant 0 calls
 * ScreenSection.SectionText, variant 1 calls StationCardComponentsKt.drawLabelText, and any other
 * value calls RideUiUtils.DeviceNameText.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import app.businesshours.StationCardComponentsKt;

import app.ride.ui2.RideUiUtils;

import app.sections.ScreenSection;

import b1.m_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda extends q_2 implements Function2 {
    public final int variant;
    public final String text;
    public final m_2 model;

    public SwitchLambda(String text, m_2 model, int i, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.model = model;
    }

    @Override
    public Object invoke(Object composer, Object obj) {
        // Each branch discards the Number passed as the second argument. Each branch also hands
        // the callee P0.d_2.i0(1), whatever value the caller passed.
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                ScreenSection.SectionText(this.text, this.model, (Composer) composer, P0.d_2.i0(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                StationCardComponentsKt.drawLabelText(this.text, this.model, (Composer) composer, P0.d_2.i0(1));
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                RideUiUtils.DeviceNameText(this.text, this.model, (Composer) composer, P0.d_2.i0(1));
                return Unit.INSTANCE;
        }
    }
}
