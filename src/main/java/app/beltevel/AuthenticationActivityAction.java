/*
 * Packs one AuthenticationActivity and a kind code into a no-argument callback. When invoked, the
 * callback either opens another screen and closes the activity's affinity group, or simply
 * finishes the activity, and it returns Unit either way.
 */
package app.beltevel;

import app.intent.ColorProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.authentication.AuthenticationActivity;

public final class AuthenticationActivityAction extends Lambda implements Function0 {
    public final AuthenticationActivity $$delegate_1;
    public final int $$default;

    public AuthenticationActivityAction(AuthenticationActivity $this_configureNavGraph, int kind) {
        super(0);
        this.$$default = kind;
        this.$$delegate_1 = $this_configureNavGraph;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthenticationActivity $this$configureNavGraph_u24lambda_u240 = this.$$delegate_1;
        // Kind 0 starts the intent from ColorProvider.showBackup, then calls finishAffinity so
        // this activity and those below it with the same affinity close. Any other kind, such as
        // 1, only finishes this activity.
        switch (this.$$default) {
            case 0:
                int defaultMode = AuthenticationActivity.defaultMode;
                $this$configureNavGraph_u24lambda_u240.startActivity(ColorProvider.showBackup($this$configureNavGraph_u24lambda_u240, null, null, 60));
                $this$configureNavGraph_u24lambda_u240.finishAffinity();
                break;
            default:
                $this$configureNavGraph_u24lambda_u240.finish();
                break;
        }
        return unit;
    }
}
