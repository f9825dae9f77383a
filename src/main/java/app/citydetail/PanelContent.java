/*
 * Composer callback that draws one of two panel layouts, chosen by kind. Kind 0 lays out a
 * full-width HorizontalPager with a themed background, padding taken from insets and a remembered
 * lambda. Kind 1 passes its work to ProductInfoSections.Companion.SectionContent. Both kinds first
 * check the changed bits and the composer state, so an unchanged call skips its group.
 */
package app.citydetail;

import app.graphics.ActionLambda;

import typography.ColorTokens;
import app.typography.DefaultTokens;

import compose.CompositionLocal;
import compose.ComposerEmpty;
import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.Modifier2;

import kotlin.jvm.internal.Lambda;

import shapes.Shapes;

import ride.ChipController;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import prohibition.guide.ScreenComposablesKt;

import insets.InsetsHolder;
import insets.InsetsPadding;
import insets.InsetsProvider;
import insets.PaddingValues;

public final class PanelContent extends Lambda implements Function2 {
    public final int kind;
    public final ModifierCompanion modifier;
    public final CityDetailBottomSheetActions handler;
    public final ChipController callback;

    public PanelContent(ModifierCompanion modifierCompanion, CityDetailBottomSheetActions cityDetailBottomSheetActions, ChipController chipController) {
        super(2);
        this.kind = 0;
        this.modifier = modifierCompanion;
        this.handler = cityDetailBottomSheetActions;
        this.callback = chipController;
    }

    /**
     * The two constructors differ only in parameter order. That order alone sets kind to 1 instead
     * of 0.
     */
    public PanelContent(ModifierCompanion modifierCompanion, ChipController chipController, CityDetailBottomSheetActions cityDetailBottomSheetActions) {
        super(2);
        this.kind = 1;
        this.modifier = modifierCompanion;
        this.callback = chipController;
        this.handler = cityDetailBottomSheetActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the changed bits masked with 11 equal 2 and the composer reports skipping,
                // nothing is emitted and the rest of the group is skipped. Any other combination
                // draws the content again.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    CompositionLocal compositionLocal = DefaultTokens.tokensProvider;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    Modifier2 backgroundModifier = androidx.compose.foundation.a_2.b(fullWidthModifier, ((ColorTokens) composerImpl2.consume(compositionLocal)).backgroundPrimary, Shapes.DEFAULT);
                    HorizontalAlignment horizontalAlignment = Alignment.horizontal;
                    // Each startReplaceableGroup here is closed by endGroup(false) before the next
                    // step. The two calls must stay paired around the code they wrap.
                    composerImpl2.startReplaceableGroup(-32554058);
                    WeakHashMap weakHashMap = InsetsHolder.viewMap;
                    // The inset lookup runs inside its own group. Its value becomes the third
                    // padding argument below, and the first two arguments are zero.
                    float insetPadding = InsetsPadding.resolve(InsetsProvider.current(composerImpl2).insets, composerImpl2).value();
                    composerImpl2.endGroup(false);
                    PaddingValues paddingValues = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, insetPadding, 7);
                    composerImpl2.startReplaceableGroup(-2048285903);
                    // The bitwise OR makes both changed calls run every time. The cached
                    // ActionLambda is rebuilt when either field differs or when nothing is cached
                    // yet (EMPTY); otherwise the cached one is reused.
                    boolean zC = composerImpl2.changed(this.handler) | composerImpl2.changed(this.callback);
                    Object objRememberedValue = composerImpl2.rememberedValue();
                    if (zC || objRememberedValue == ComposerEmpty.EMPTY) {
                        objRememberedValue = new ActionLambda(23, this.handler, this.callback);
                        composerImpl2.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    composerImpl2.endGroup(false);
                    // The remembered lambda goes to the pager as its function argument, along with
                    // the background modifier, the padding and the horizontal alignment.
                    ScreenComposablesKt.HorizontalPager(backgroundModifier, null, paddingValues, null, horizontalAlignment, null, false, function1, composerImpl2, 196608, 218);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl3 = (ComposerImpl) composer2).isSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Kind 1 passes the stored modifier, callback and handler straight through, in
                    // that order.
                    ProductInfoSections.Companion.SectionContent(this.modifier, this.callback, this.handler, composer2, 3072);
                }
                return Unit.INSTANCE;
        }
    }
}
