/*
 * Composable slot that draws one text with a modifier. By kind, it chooses among
 * SearchScreenKt.TitleText, SubtitleText, ScreenSection.SectionTitle, SectionText and
 * BusinessHoursKt.showLabeledText, and it uses ComposeUtils.TitleText for any other kind.
 */
package app.search;

import androidx.compose.runtime.Composer;

import app.businesshours.BusinessHoursKt;
import app.di.ComposeUtils;
import app.section.ScreenSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent extends ef.q_2 implements Function2 {
    public final int kind;
    public final b1.p_2 content;
    public final String text;

    public SectionContent(String str, b1.p_2 modifier, int i, int i2) {
        super(2);
        this.kind = i2;
        this.text = str;
        this.content = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer is cast once for all branches, and the int passed at invoke time is read
        // but ignored.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Kinds 0 and 1 always pass P0.d_2.i0(49), while the other kinds pass
                // P0.d_2.i0(1). Neither depends on any caller flags, so changing a branch's
                // constant changes what that composable receives on every call.
                int iUpdateChangedFlags = P0.d_2.i0(49);
                SearchScreenKt.TitleText(this.text, this.content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = P0.d_2.i0(49);
                SearchScreenKt.SubtitleText(this.text, this.content, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = P0.d_2.i0(1);
                ScreenSection.SectionTitle(this.text, this.content, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = P0.d_2.i0(1);
                ScreenSection.SectionText(this.text, this.content, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = P0.d_2.i0(1);
                b1.p_2 modifier2 = this.content;
                BusinessHoursKt.showLabeledText(this.text, modifier2, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            // Kind 5 and every value outside 0 to 4, negative ones included, reach
            // ComposeUtils.TitleText.
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = P0.d_2.i0(1);
                ComposeUtils.TitleText(this.text, this.content, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
