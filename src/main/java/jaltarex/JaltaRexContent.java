/*
 * Compose content for a fragment, packed into one two-argument function whose switchId picks the
 * body. Value 0 renders the problem report sheet, with callbacks bound to the fragment's
 * onBackClick, navigateToQuaroNor and navigateToHelp methods. Any other value renders AppScaffold,
 * whose content is a new instance with switchId 0, so the scaffold wraps the sheet.
 */
package jaltarex;

import app.ui.dispatch.ReceiverActionAdapter;
import app.ui.dispatch.ReceiverDispatchFunction1;

import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import composables.ComposableLambdas;

import app.ui.screens.ComposeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JaltaRexContent extends Lambda implements Function2 {
    public final JaltaRexFragment fragment;
    public final int switchId;

    public final Object invokeSheet(Composer composer, int i) {
        // Nothing changed and the composer may skip this group.
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipRemaining();
                return Unit.INSTANCE;
            }
        }
        // Each adapter receives the fragment plus a method name and a JVM signature string;
        // onBackClick and navigateToHelp take no arguments, and navigateToQuaroNor takes one.
        ComposeScreensKt.ProblemReportSheet(null, new ReceiverActionAdapter(0, this.fragment, JaltaRexFragment.class, "onBackClick", "onBackClick()V", 0, 14), new ReceiverDispatchFunction1(1, this.fragment, JaltaRexFragment.class, "navigateToQuaroNor", "navigateToQuaroNor(Lsc/luup/luup_android/ui/map2/bottom_sheet/port_detail/port_report/PortFormType;)V", 0, 8), new ReceiverActionAdapter(0, this.fragment, JaltaRexFragment.class, "navigateToHelp", "navigateToHelp()V", 0, 15), composer, 0);
        return Unit.INSTANCE;
    }

    public final Object invokeScaffold(Composer composer, int i) {
        // Nothing changed and the composer may skip this group.
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipRemaining();
                return Unit.INSTANCE;
            }
        }
        AppScaffoldKt.AppScaffold(false, ComposableLambdas.composableLambda(-251904901, composer, new JaltaRexContent(this.fragment, 0)), composer, 48);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                return invokeSheet((Composer) obj, ((Number) obj2).intValue());
            default:
                return invokeScaffold((Composer) obj, ((Number) obj2).intValue());
        }
    }

    public JaltaRexContent(JaltaRexFragment jaltaRexFragment, int i) {
        super(2);
        this.switchId = i;
        this.fragment = jaltaRexFragment;
    }
}
