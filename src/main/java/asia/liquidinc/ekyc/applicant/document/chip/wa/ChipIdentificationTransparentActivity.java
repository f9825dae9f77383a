/*
 * Shows a chip-reading bottom sheet fragment in a transparent host, with the same locale, secure
 * setup and argument checks as the regular chip activity but without posting any document event.
 * Both finish calls, on the missing-extra path and in onResult, are followed by
 * overridePendingTransition(0, 0), so the activity closes without an animation. Session updates
 * and the back button are ignored, so after creation onResult is the only path in this class that
 * finishes.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ride.FlowEvent;

import app.ekyc.flow.ActionResult;
import app.ekyc.flow.ChipCallbacks2;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipReadingBottomSheetFragment;
import flow.FunctionArguments;
import app.ekyc.flow.IntentCallback;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.LocaleUtil;
import app.ekyc.flow.ResultListener2;
import app.ekyc.flow.ResultListener3;
import app.ekyc.flow.SessionState;

import base.BaseActivity;

public class ChipIdentificationTransparentActivity extends BaseActivity implements ChipCallbacks2, ResultListener3 {

    public final ChipFlowStateMapper sessionHolder = new ChipFlowStateMapper();
    public final FlowEvent lifecycleHelper = new FlowEvent(8, false);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JpkiHelpers.setupSecureActivity(this);

        if (!getIntent().hasExtra("liquid_function_arguments")) {
            finish();
            // Zero for both animations suppresses the closing transition, so the transparent host
            // leaves without any visible effect.
            overridePendingTransition(0, 0);
            return;
        }

        setContentView(R.layout.activity_chip_identification);

        FragmentManager fm = getSupportFragmentManager();
        // A restored fragment is reused after recreation; a new bottom sheet fragment is created
        // only when the container is empty.
        if (fm.findFragmentById(R.id.fragmentContainer) == null) {
            Bundle bundle = getIntent().getBundleExtra("liquid_function_arguments");
            if (bundle == null) {
                throw new IllegalStateException("No function arguments");
            }

            FunctionArguments arguments = JpkiHelpers.readArguments(bundle);

            Fragment fragment = new ChipReadingBottomSheetFragment();
            fragment.setArguments(arguments.toBundle());
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.e(R.id.fragmentContainer, fragment, null);
            transaction.h();
        }
        lifecycleHelper.host = this;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            FragmentManager fm = getSupportFragmentManager();
            for (Fragment f : fm.c.f()) {
                if (f instanceof IntentCallback) {
                    ((IntentCallback) f).onIntent(intent);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both this method and onDestroy call notifyHost, and each does so only while the activity
        // is finishing.
        if (isFinishing()) {
            lifecycleHelper.notifyHost(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            lifecycleHelper.notifyHost(this);
        }
    }

    @Override
    public final void onSession(SessionState sessionState) {
        // nop
    }

    @Override
    public final void onResult(ActionResult result) {
        // Null is mapped to CANCEL before the fragments are told, so result.code below is never
        // read from null.
        if (result == null) {
            result = ActionResult.CANCEL;
        }

        FragmentManager fm = getSupportFragmentManager();
        for (Fragment f : fm.c.f()) {
            if (f instanceof ResultListener2) {
                ((ResultListener2) f).onResult(result);
            }
        }

        Intent data = new Intent();
        setResult(result.code, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * super is not called here, so the back button cannot close the sheet and the flow has to end
     * through onResult.
     */
    @Override
    public final void onBackPressed() {
        // do nothing
    }

    /**
     * The result is stored on lifecycleHelper first, then the host is notified, and the activity
     * is not finished here.
     */
    @Override
    public final void onResult2(ActionResult result) {
        lifecycleHelper.result = result;
        lifecycleHelper.notifyHost(this);
    }

}
