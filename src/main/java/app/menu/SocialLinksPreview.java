/*
 * Replayable preview of SettingsScreen.ScreenContent that stores the thirty content arguments
 * without any masks. invoke receives a Composer and an int change mask. If the mask says nothing
 * changed and the composer is currently skipping, it skips to the end of the group; otherwise it
 * calls ScreenContent with the stored values, the composer and fixed masks. The composer must be a
 * ComposerImpl, since invoke casts it before checking. The result is always Unit.INSTANCE.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.account.ui3.LabelItem;
import app.account.ui3.OnClickHandler;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screenparams.ContentParams;

import contentstate.ContentState;

public final class SocialLinksPreview extends Lambda implements Function2 {
    /**
     * Screen parameters, passed as the first argument of ScreenContent.
     */
    public final ContentParams params;

    /**
     * The labels and handlers below are passed strictly by position: label1, then onClick1 to
     * onClick12, label2 to label6, onClick13 to onClick19, label7, onClick20 and label8.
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
     * This is the last content value, followed in the call by the composer.
     */
    public final ContentState contentState;

    public SocialLinksPreview(ContentParams params, LabelItem label1, OnClickHandler onClick1, OnClickHandler onClick2, OnClickHandler onClick3, OnClickHandler onClick4, OnClickHandler onClick5, OnClickHandler onClick6, OnClickHandler onClick7, OnClickHandler onClick8, OnClickHandler onClick9, OnClickHandler onClick10, OnClickHandler onClick11, OnClickHandler onClick12, LabelItem label2, LabelItem label3, LabelItem label4, LabelItem label5, LabelItem label6, OnClickHandler onClick13, OnClickHandler onClick14, OnClickHandler onClick15, OnClickHandler onClick16, OnClickHandler onClick17, OnClickHandler onClick18, OnClickHandler onClick19, LabelItem label7, OnClickHandler onClick20, LabelItem label8, ContentState contentState) {
        // Arity 2 matches the composer and mask arguments of invoke.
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i0 = ((Number)obj2).intValue();
        Composer composer = (Composer) obj;

        // A composer of any other implementation makes this cast throw ClassCastException.
        ComposerImpl changed = (ComposerImpl)composer;
        // Bits 0, 1 and 3 of the mask are kept, and only a result of exactly 2 allows skipping.
        // For i0 = 2, 2 & 11 = 2, so the group is skipped when the composer is skipping; for i0 =
        // 0 or 3 the result is 0 or 3, so the content is always composed.
        if ((i0 & 11) == 2 && changed.getSkipping()) {
            changed.skipToGroupEnd();
        } else {
            // The trailing masks are the fixed values 0, 0, 0 and 6, independent of i0, so every
            // call that composes passes identical masks.
            SettingsScreen.ScreenContent(
                    this.params,
                    this.label1,
                    this.onClick1,
                    this.onClick2,
                    this.onClick3,
                    this.onClick4,
                    this.onClick5,
                    this.onClick6,
                    this.onClick7,
                    this.onClick8,
                    this.onClick9,
                    this.onClick10,
                    this.onClick11,
                    this.onClick12,
                    this.label2,
                    this.label3,
                    this.label4,
                    this.label5,
                    this.label6,
                    this.onClick13,
                    this.onClick14,
                    this.onClick15,
                    this.onClick16,
                    this.onClick17,
                    this.onClick18,
                    this.onClick19,
                    this.label7,
                    this.onClick20,
                    this.label8,
                    this.contentState,
                    composer,
                    0,
                    0,
                    0,
                    6);
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit.INSTANCE;
    }
}
