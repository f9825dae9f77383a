/*
 * Minimal host for the chip-reading step. It always shows a ChipReadingFragment, ignores back
 * presses and retry or dismiss callbacks, and suppresses the window transition when it closes. As
 * in ChipVerificationActivity, onSelect stores a result in resultHolder and dispatches it, and the
 * holder's listener is this activity. onResult notifies FlowListener fragments, sets the result
 * code and finishes.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he;

import app.capture.Exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import events.FlowEvent;

import app.ekyc.flow.ActionResult;
import chipflow.ActivitySetup;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipReadingFragment;
import app.ekyc.flow.FatalCallbacks;
import app.ekyc.flow.FlowListener;
import app.ekyc.flow.IntentConsumer;
import app.ekyc.flow.LocaleUtil;
import app.ekyc.flow.ResultListener3;
import app.ekyc.flow.VerificationUtils;

import java.util.List;

import base.BaseActivity;

public class ChipVerificationTransparentActivity extends BaseActivity implements FatalCallbacks, ResultListener3 {
    public final ChipFlowStateMapper guard = new ChipFlowStateMapper();
    public final FlowEvent resultHolder = new FlowEvent(8, false);


    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtil.applyLocale(context));
    }

    @Override
    public final void onSelect(ActionResult result) {
        this.resultHolder.result = result;
        this.resultHolder.dispatch(this);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onRetry(int route) {
    }

    @Override
    public final void onBackPressed() {
        // Back presses are ignored.
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        ActivitySetup.prepare(this);

        if (!this.getIntent().hasExtra("liquid_function_arguments")) {
            finish();
            // Zero animation resources remove the closing transition, here and after onResult.
            overridePendingTransition(0, 0);
            return;
        }

        setContentView(2131492987);
        FragmentManager fm = this.getSupportFragmentManager();
        // A ChipReadingFragment is added only when this lookup returns null; no document-type
        // check is made, unlike ChipVerificationActivity.
        if (app.ralsaren.C(2131296872) == null) {
            Bundle bundleExtra = this.getIntent().getBundleExtra("liquid_function_arguments");
            if (bundleExtra == null) {
                // The extra may exist yet hold no bundle, and that is treated as an illegal state.
                throw new IllegalStateException("No function arguments");
            }
            Exchange arguments = VerificationUtils.parseFunctionArguments(bundleExtra);
            Fragment function = new ChipReadingFragment();
            function.setArguments(arguments.toBundle());
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.e(2131296872, function, null);
            transaction.h();
        }

        // Set on every creation, restores included, so the current instance is the holder's
        // listener.
        this.resultHolder.listener = this;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each listed fragment implementing IntentConsumer receives the new intent.
        if (intent != null) {
            List<Fragment> fragments = this.getSupportFragmentManager().c.f();
            for (Fragment fragment : fragments) {
                if (fragment instanceof IntentConsumer) {
                    ((IntentConsumer) fragment).onIntentReceived(intent);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dispatch happens only when the activity is really finishing, not on configuration
        // changes.
        if (isFinishing()) {
            this.resultHolder.dispatch(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            this.resultHolder.dispatch(this);
        }
    }

    @Override
    public final void onResult(ActionResult result) {
        // A null result becomes CANCEL before the fragments and the caller see it.
        if (result == null) {
            result = ActionResult.CANCEL;
        }

        List<Fragment> fragments = this.getSupportFragmentManager().c.f();
        for (Fragment fragment : fragments) {
            if (fragment instanceof FlowListener) {
                ((FlowListener) fragment).onEvent(result);
            }
        }

        Intent data = new Intent();
        // Only the result code reaches the caller; the Intent is empty.
        this.setResult(result.code, data);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
}
