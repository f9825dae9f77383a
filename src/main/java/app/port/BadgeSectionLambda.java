/*
 * Composable body with two kinds, set by which constructor overload is used. Kind 0 draws either a
 * loading pane or scrollable content from the page state. Kind 1 calls the full bottom sheet with
 * the same state and actions. Only kind 0 reads the change flags in the second invoke argument, to
 * decide whether it can skip.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.common.AbstractEncoder;
import kotlin.jvm.internal.Lambda;
import app.ui.components3.ContainerNode;
import app.ui.compose.ContentLambda;
import app.ui.lambda.ComposableLambdas;
import app.ui.sheet.JaltaRexBottomSheetKt;
import compose.ComposeUtils;
import compose.ComposerImpl;
import lazy.ScrollState;
import lazy.ScrollStateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body in two kinds, chosen by which constructor is used. Kind 0 renders the sheet
 * content and kind 1 renders the whole JaltaRexBottomSheet.
 */
public final class BadgeSectionLambda extends Lambda implements Function2 {

    public final int kind;
    public final PortPageUiState state;
    public final JaltaRexBottomSheetActions callback;

    public BadgeSectionLambda(JaltaRexBottomSheetActions jaltaRexBottomSheetActions, PortPageUiState portPageUiState) {
        super(2);
        this.kind = 0;
        this.state = portPageUiState;
        this.callback = jaltaRexBottomSheetActions;
    }

    /**
     * The int argument is unused; it only gives this overload a signature distinct from the one
     * above.
     */
    public BadgeSectionLambda(PortPageUiState portPageUiState, JaltaRexBottomSheetActions jaltaRexBottomSheetActions, int i) {
        super(2);
        this.kind = 1;
        this.state = portPageUiState;
        this.callback = jaltaRexBottomSheetActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PortPageUiState portPageUiState = this.state;
        JaltaRexBottomSheetActions jaltaRexBottomSheetActions = this.callback;
        switch (i) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // Masking with 11 keeps bits 0, 1 and 3. When only bit 1 is left (flags 2, or 6,
                // since 6 & 11 is 2) and the composer reports it may skip, the whole group is
                // skipped. Flags 3 give 3 and force drawing.
                if ((((Number) obj2).intValue() & 11) == 2 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else if (portPageUiState.isLoading) {
                    // Each branch opens its own replaceable group with a distinct key and closes
                    // it before returning, so switching between loading and loaded swaps the group
                    // instead of reusing the other branch's slots.
                    composerImpl.startReplaceableGroup(-1512775471);
                    AbstractEncoder.EmptyPane(null, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-1512570964);
                    // The scroll state is remembered inside the loaded group, so it lasts across
                    // recomposition only while that branch stays shown.
                    ScrollState scrollState = ScrollStateFactory.rememberScrollState(0, 0, 3, composerImpl);
                    // The content lambda is remembered under a fixed key and captures the scroll
                    // state, the page state and the actions.
                    ContainerNode.render(ComposableLambdas.rememberLambda(-592281907, composerImpl, new ContentLambda(scrollState, portPageUiState, jaltaRexBottomSheetActions, 9)), composerImpl, 6);
                    composerImpl.endGroup(false);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 ignores the incoming flags and passes 1 through updateChangedFlags
                // instead.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                JaltaRexBottomSheetKt.JaltaRexBottomSheet(portPageUiState, jaltaRexBottomSheetActions, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
