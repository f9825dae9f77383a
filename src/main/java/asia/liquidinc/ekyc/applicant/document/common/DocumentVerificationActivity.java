/*
 * Hosts the document step of the verification flow. On creation it records a new document session
 * in the shared result store, reads the launch arguments from the "liquid_function_arguments"
 * bundle, and places a fragment into the container: a manual-capture fragment or a
 * document-verification fragment, depending on the document type's kind. Results go back to the
 * caller through finishWithResult, and runOnMainThread lets work on other threads reach the UI
 * thread. When the activity is finishing, onPause posts a cleanup task to a shared worker thread
 * that is created on first use.
 */
package asia.liquidinc.ekyc.applicant.document.common;

import asia.liquidinc.ekyc.R;
import store.ChipResultStore;

import tasks.ResultRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import model.Position;

import app.ekyc.flow.ChipDocumentInfo;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipIntentKey;
import app.ekyc.flow.ChipSignal;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.ActionResult;
import sdk.DocumentType;
import app.ekyc.flow.DocumentVerificationFragment;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.LocaleUtil;
import app.ekyc.flow.ManualDocumentFragment;
import sdk.StoreTask;
import sdk.StringHelper;
import sdk.TaskQueue;
import sdk.WorkerThread;

import base.BaseActivity;

import app.components.TaggedDispatcher;

public class DocumentVerificationActivity extends BaseActivity implements ChipSignal {
    public final ChipFlowStateMapper lifecycleDelegate = new ChipFlowStateMapper();

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base class receives the locale-adjusted context from LocaleUtil, so resources and
        // strings loaded by this activity resolve against it.
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }

    /**
     * Can be called from a background thread, because the ResultRunnable built from this activity
     * and the result is queued on the UI thread rather than run inline.
     */
    public final void runOnMainThread(ActionResult actionResult) {
        runOnUiThread(new ResultRunnable(18, this, actionResult));
    }

    public final void finishWithResult(ActionResult result) {
        Intent intent = new Intent();
        // The result intent carries no extras, so the caller receives only result.code.
        setResult(result.code, intent);
        // Calls the superclass finish directly.
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so this setup is in place before the layout is inflated.
        JpkiHelpers.setupSecureActivity(this);
        setContentView(2131492987);

        // Hand the document step over to the result store
        ChipResultStore resultStore = ChipStyles.getResultStore();
        // Every onCreate takes a fresh session id, so recreating the activity enqueues another
        // document session rather than reusing the earlier one.
        Position sessionData = new Position("DOCUMENT", 2, ChipResultStore.newSessionId());
        ChipDocumentInfo session = new ChipDocumentInfo(sessionData);
        ((TaskQueue) resultStore.queue).enqueue(new StoreTask(1, resultStore, session));

        // The launching intent must carry this bundle, because the reads below use it without a
        // null check. Bundle.getInt and getBoolean return 0 and false for absent keys, so a
        // missing DOCUMENT_TYPE selects the type with ordinal 0.
        Bundle bundle = this.getIntent().getBundleExtra("liquid_function_arguments");
        int documentType = bundle.getInt(ChipIntentKey.DOCUMENT_TYPE.key);

        int verificationMethod = bundle.getInt(ChipIntentKey.VERIFICATION_METHOD.key);

        boolean isShowReviewScreen = bundle.getBoolean(ChipIntentKey.IS_SHOW_REVIEW_SCREEN.key);

        boolean isUseIdDocumentVerification = bundle.getBoolean(ChipIntentKey.IS_USE_ID_DOCUMENT_VERIFICATION.key);

        final FragmentManager fm = getSupportFragmentManager();
        // Fragment setup runs only when app.ralsaren.C for the container id returns null;
        // otherwise onCreate ends after reading the arguments.
        if (app.ralsaren.C(2131296872) == null) {
            // The document type is matched by ordinal, so the int in the bundle must equal the
            // position of a DocumentType constant; for example, 0 selects the first constant.
            for (DocumentType type : DocumentType.values()) {
                if (type.ordinal() == documentType) {
                    Fragment fragment;
                    // Kind 2 selects ManualDocumentFragment and every other kind goes to
                    // DocumentVerificationFragment. Both receive the same four arguments under the
                    // same keys.
                    if (type.kind == 2) {
                        fragment = new ManualDocumentFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt(ChipIntentKey.DOCUMENT_TYPE.key, documentType);
                        bundle1.putInt(ChipIntentKey.VERIFICATION_METHOD.key, verificationMethod);
                        bundle1.putBoolean(ChipIntentKey.IS_SHOW_REVIEW_SCREEN.key, isShowReviewScreen);
                        bundle1.putBoolean(ChipIntentKey.IS_USE_ID_DOCUMENT_VERIFICATION.key, isUseIdDocumentVerification);
                        fragment.setArguments(bundle1);
                    } else {
                        fragment = new DocumentVerificationFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt(ChipIntentKey.DOCUMENT_TYPE.key, documentType);
                        bundle2.putInt(ChipIntentKey.VERIFICATION_METHOD.key, verificationMethod);
                        bundle2.putBoolean(ChipIntentKey.IS_SHOW_REVIEW_SCREEN.key, isShowReviewScreen);
                        bundle2.putBoolean(ChipIntentKey.IS_USE_ID_DOCUMENT_VERIFICATION.key, isUseIdDocumentVerification);
                        fragment.setArguments(bundle2);
                    }

                    BackStackRecord fragmentTransaction = new BackStackRecord(fm);
                    fragmentTransaction.e(2131296872, fragment, null);
                    fragmentTransaction.h();
                    // Returning here skips the throw below, which is reached only when no
                    // DocumentType ordinal equals documentType.
                    return;
                }
            }
            // An out-of-range value, such as a negative number or one past the last ordinal, ends
            // onCreate with this exception.
            throw new IllegalStateException(StringHelper.prefixed(documentType, "Unexpected value: "));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button finishes the activity and consumes the event; every other item
        // goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isFinishing is false for pauses that leave the activity alive, such as moving to the
        // background, so cleanup runs only on the way out.
        if (isFinishing()) {
            // Release SDK resources once the activity is really going away
            if (JpkiHelpers.cleanUpWorker == null) {
                // The worker is a static field on JpkiHelpers shared across activities; it is
                // created once and reused by later cleanups.
                JpkiHelpers.cleanUpWorker = new WorkerThread("cleanUp");
            }
            JpkiHelpers.cleanUpWorker.post(new TaggedDispatcher(this, 5));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Nothing is released here; cleanup is triggered from onPause when the activity is
        // finishing.
        super.onDestroy();
    }
}
