/*
 * Hosts the face verification step. It reads the face verification type, the special customer type
 * and the review-screen flag from the "liquid_function_arguments" bundle, substitutes defaults for
 * missing values, and hands them to a FaceVerificationFragment placed in the container.
 * finishActivity lets other code end the activity through the superclass finish. When the activity
 * is finishing, onPause posts a cleanup task to the worker thread shared on JpkiHelpers.
 */
package asia.liquidinc.ekyc.applicant.face;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ekyc.flow.ChipFlowStateMapper;
import sdk.FaceCaptureHost;
import app.ekyc.flow.FaceVerificationFragment;
import sdk.FaceVerificationHost;
import app.ekyc.flow.FeatureFlag;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.LocaleUtil;
import app.ekyc.flow.ScanMode;
import app.ekyc.flow.SessionMode;
import sdk.WorkerThread;

import java.io.Serializable;

import base.BaseActivity;

import app.components.TaggedDispatcher;

public class FaceVerificationActivity extends BaseActivity implements FaceVerificationHost, FaceCaptureHost {
    public final ChipFlowStateMapper lifecycleDelegate = new ChipFlowStateMapper();

    public static void finishActivity(FaceVerificationActivity activity) {
        // Static so that code outside the class can reach the private superFinish.
        activity.superFinish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JpkiHelpers.setupSecureActivity(this);
        setContentView(2131492987);

        // The launching intent must carry this bundle, because the reads below use it without a
        // null check.
        Bundle bundle = this.getIntent().getBundleExtra("liquid_function_arguments");

        SessionMode sessionMode;
        Serializable serializable = bundle.getSerializable(FeatureFlag.FACE_VERIFICATION_TYPE.fullName);
        // instanceof is false both for a missing key, which yields null, and for a value of
        // another type, so both cases fall back to SessionMode.ACTIVE.
        if (serializable instanceof SessionMode) {
            sessionMode = (SessionMode) serializable;
        } else {
            sessionMode = SessionMode.ACTIVE;
        }

        ScanMode scanMode;
        Serializable serializable1 = bundle.getSerializable(FeatureFlag.SPECIAL_CUSTOMER_TYPE.fullName);
        // The same fallback applies here: anything that is not a ScanMode, including no value,
        // becomes ScanMode.NORMAL.
        if (serializable1 instanceof ScanMode) {
            scanMode = (ScanMode) serializable1;
        } else {
            scanMode = ScanMode.NORMAL;
        }

        boolean isShowReviewScreen = bundle.getBoolean(FeatureFlag.IS_SHOW_REVIEW_SCREEN.fullName, false);

        final FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only when app.ralsaren.C for the container id returns null.
        if (app.ralsaren.C(2131296872) == null) {
            BackStackRecord fragmentTransaction = new BackStackRecord(fm);
            Fragment fragment = new FaceVerificationFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean(FeatureFlag.IS_SHOW_REVIEW_SCREEN.fullName, isShowReviewScreen);
            bundle1.putSerializable(FeatureFlag.FACE_VERIFICATION_TYPE.fullName, sessionMode);
            bundle1.putSerializable(FeatureFlag.SPECIAL_CUSTOMER_TYPE.fullName, scanMode);
            // The fragment always receives non-null modes, because the defaults above replace
            // absent or mistyped values.
            fragment.setArguments(bundle1);
            fragmentTransaction.e(2131296872, fragment, null);
            fragmentTransaction.h();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isFinishing()) {
            // Release SDK resources once the activity is really going away
            if (JpkiHelpers.cleanUpWorker == null) {
                JpkiHelpers.cleanUpWorker = new WorkerThread("cleanUp");
            }
            // Cleanup is posted only when finishing; the worker is created once and reused by
            // later activities.
            JpkiHelpers.cleanUpWorker.post(new TaggedDispatcher(this, 10));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Nothing is released here; cleanup is posted from onPause.
        super.onDestroy();
    }

    // Calls the base implementation directly, bypassing any subclass override
    private void superFinish() {
        super.finish();
    }
}
