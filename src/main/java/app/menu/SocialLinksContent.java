/*
 * Captured call to SettingsScreen.ScreenContent that can be replayed with a composer. The
 * constructor stores the thirty content arguments together with four integer masks. When invoke is
 * called with a Composer and an int, it casts the first argument to Composer and calls
 * ScreenContent again with the same stored values in the same order. Before that call, each stored
 * mask goes through ComposeUtils.updateChangedFlags, and only the first one has bit 0 set
 * beforehand. The returned value is always Unit.INSTANCE.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.account.ui3.LabelItem;
import app.account.ui3.OnClickHandler;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screenparams.ContentParams;

import contentstate.ContentState;

public final class SocialLinksContent extends Lambda implements Function2 {
    public final ContentParams params;
    /**
     * The eight LabelItem and twenty OnClickHandler fields are forwarded by position; because many
     * share a type, swapping two of them still compiles but wires the wrong handler or label.
     */
    public final LabelItem label1;
    public final OnClickHandler onClick1;
    public final OnClickHandler onClick2;
    public final OnClickHandler onClick3;
    public final OnClickHandler onClick4;
    public final OnClickHandler onClick5;
    public final OnClickHandler onClick6;
    public final OnClickHandler onClick7;
    public final OnClickHandler onClick8;
    public final OnClickHandler onClick9;
    public final OnClickHandler onClick10;
    public final OnClickHandler onClick11;
    public final OnClickHandler onClick12;
    public final LabelItem label2;
    public final LabelItem label3;
    public final LabelItem label4;
    public final LabelItem label5;
    public final LabelItem label6;
    public final OnClickHandler onClick13;
    public final OnClickHandler onClick14;
    public final OnClickHandler onClick15;
    public final OnClickHandler onClick16;
    public final OnClickHandler onClick17;
    public final OnClickHandler onClick18;
    public final OnClickHandler onClick19;
    public final LabelItem label7;
    public final OnClickHandler onClick20;
    public final LabelItem label8;
    /**
     * This is the final content argument, passed immediately before the composer.
     */
    public final ContentState contentState;
    /**
     * Four masks are captured with the arguments and handed, after processing, to the four
     * trailing int parameters of ScreenContent in this order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The parameter order mirrors ScreenContent exactly, so if that signature changes, both this
     * constructor and the call in invoke must be updated together.
     */
    public SocialLinksContent(ContentParams params, LabelItem label1, OnClickHandler onClick1, OnClickHandler onClick2, OnClickHandler onClick3, OnClickHandler onClick4, OnClickHandler onClick5, OnClickHandler onClick6, OnClickHandler onClick7, OnClickHandler onClick8, OnClickHandler onClick9, OnClickHandler onClick10, OnClickHandler onClick11, OnClickHandler onClick12, LabelItem label2, LabelItem label3, LabelItem label4, LabelItem label5, LabelItem label6, OnClickHandler onClick13, OnClickHandler onClick14, OnClickHandler onClick15, OnClickHandler onClick16, OnClickHandler onClick17, OnClickHandler onClick18, OnClickHandler onClick19, LabelItem label7, OnClickHandler onClick20, LabelItem label8, ContentState contentState, int changed, int changed1, int changed2, int changed3) {
        // Arity 2 matches the composer and int parameters of invoke.
        super(2);
        this.params = params;
        this.label1 = label1;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.onClick5 = onClick5;
        this.onClick6 = onClick6;
        this.onClick7 = onClick7;
        this.onClick8 = onClick8;
        this.onClick9 = onClick9;
        this.onClick10 = onClick10;
        this.onClick11 = onClick11;
        this.onClick12 = onClick12;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.onClick13 = onClick13;
        this.onClick14 = onClick14;
        this.onClick15 = onClick15;
        this.onClick16 = onClick16;
        this.onClick17 = onClick17;
        this.onClick18 = onClick18;
        this.onClick19 = onClick19;
        this.label7 = label7;
        this.onClick20 = onClick20;
        this.label8 = label8;
        this.contentState = contentState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is OR-ed into the first mask only; for example, a stored changed of 4 becomes 5
        // before updateChangedFlags, while changed1 to changed3 pass through unaltered.
        int i0 = ComposeUtils.updateChangedFlags(this.changed | 1);
        int i1 = ComposeUtils.updateChangedFlags(this.changed1);
        int i2 = ComposeUtils.updateChangedFlags(this.changed2);
        int i3 = ComposeUtils.updateChangedFlags(this.changed3);
        // The composer argument sits between contentState and the masks, and its position must
        // track the parameter list of ScreenContent.
        SettingsScreen.ScreenContent(this.params, this.label1, this.onClick1, this.onClick2, this.onClick3, this.onClick4, this.onClick5, this.onClick6, this.onClick7, this.onClick8, this.onClick9, this.onClick10, this.onClick11, this.onClick12, this.label2, this.label3, this.label4, this.label5, this.label6, this.onClick13, this.onClick14, this.onClick15, this.onClick16, this.onClick17, this.onClick18, this.onClick19, this.label7, this.onClick20, this.label8, this.contentState, (Composer) obj, i0, i1, i2, i3);
        return Unit.INSTANCE;
    }
}
