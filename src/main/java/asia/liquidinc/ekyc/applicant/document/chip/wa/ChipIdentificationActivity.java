/*
 * Hosts the chip-reading screen. It applies the locale to the base context, runs the shared secure
 * setup, posts a chip document event through the use case's poster, and places the reader fragment
 * built by createFragment into the container. onResult tells every ResultListener2 fragment the
 * result, sets it as the activity result and finishes. onResult2 and a finishing pause or destroy
 * report through lifecycleHelper.notifyHost, and new intents are passed to each fragment that
 * implements IntentCallback.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa;

import asia.liquidinc.ekyc.R;
import app.api.GetUserUseCase;

import task.TaskRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import event.Position;

import ride.FlowEvent;

import app.ekyc.flow.ActionResult;
import app.ekyc.flow.BackgroundPoster;
import app.ekyc.flow.ChipCallbacks2;
import app.ekyc.flow.ChipDocumentInfo;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipReaderFragment;
import flow.FunctionArguments;
import app.ekyc.flow.IntentCallback;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.LocaleUtil;
import flow.NfcClient;
import app.ekyc.flow.ResultListener2;
import app.ekyc.flow.ResultListener3;
import app.ekyc.flow.SessionState;
import flow.UseCaseRunnable;

import base.BaseActivity;

public class ChipIdentificationActivity extends BaseActivity implements ChipCallbacks2, ResultListener3 {

    public final ChipFlowStateMapper sessionHolder = new ChipFlowStateMapper();
    public final FlowEvent lifecycleHelper = new FlowEvent(8, false);

    /**
     * Subclasses override this hook to swap the reader fragment; the function arguments reach the
     * fragment as its arguments bundle.
     */
    public Fragment createFragment(FunctionArguments arguments) {
        Fragment fragment = new ChipReaderFragment();
        fragment.setArguments(arguments.toBundle());
        return fragment;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JpkiHelpers.setupSecureActivity(this);
        // Without the function-arguments extra there is nothing to read, so the activity finishes
        // before inflating its layout or posting any event, and lifecycleHelper.host stays unset.
        if (!getIntent().hasExtra("liquid_function_arguments")) {
            finish();
            return;
        }
        setContentView(R.layout.activity_chip_identification);
        GetUserUseCase useCase = NfcClient.getProcessor();
        // The event carries the tag "CHIP", the number 2 and the id from
        // GetUserUseCase.currentUserId(), and it is posted on every onCreate, recreation included.
        ChipDocumentInfo chipDocumentInfo = new ChipDocumentInfo(new Position("CHIP", 2, GetUserUseCase.currentUserId()));
        ((BackgroundPoster) useCase.poster).post(new UseCaseRunnable(1, useCase, chipDocumentInfo));

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only when the container is empty.
        if (fm.findFragmentById(R.id.fragmentContainer) == null) {
            Bundle bundle = getIntent().getBundleExtra("liquid_function_arguments");
            // hasExtra can pass while the stored value is null, so this case is a hard error
            // rather than a silent finish.
            if (bundle == null) {
                throw new IllegalStateException("No function arguments");
            }

            FunctionArguments arguments = JpkiHelpers.readArguments(bundle);
            Fragment fragment = createFragment(arguments);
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
    public final void onSession(SessionState session) {
        // Session updates are handed to a TaskRunnable on the UI thread, so callers on any thread
        // can deliver them.
        runOnUiThread(new TaskRunnable(this, session));
    }

    @Override
    public final void onResult(ActionResult result) {
        // A null result is mapped to CANCEL, so the fragments and setResult always receive a
        // value.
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
    }

    @Override
    public final void onResult2(ActionResult result) {
        lifecycleHelper.result = result;
        lifecycleHelper.notifyHost(this);
    }

}
