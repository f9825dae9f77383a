/*
 * Activity that hosts the terms-of-use fragment. onCreate applies JpkiHelpers.setupSecureActivity,
 * sets the layout and loads chip styles. It then adds a TermsOfUseFragment, carrying the
 * "terms_of_use_settings" extra in its arguments, only if the container is empty.
 * attachBaseContext wraps the base context with LocaleUtil before anything resolves resources.
 * When the activity is finishing, onPause enqueues a ClickAction on a shared static clean-up
 * queue.
 */
package asia.liquidinc.ekyc.applicant.termsofuse;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.R;

import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipMarker;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.LocaleUtil;
import flow.TaskQueue;
import app.ekyc.flow.TermsOfUseFragment;

import actions.ClickAction;

import java.io.Serializable;

import m.k_2;

public class TermsOfUseActivity extends k_2 implements ChipMarker {
    public static final int DEFAULT_VALUE = 0;
    public final ChipFlowStateMapper delegate = new ChipFlowStateMapper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JpkiHelpers.setupSecureActivity(this);
        setContentView(asia.liquidinc.ekyc.R.layout.im_activity_terms_of_use);
        ChipStyles.load();
        // The extra is passed to the fragment unchanged, including null when the intent has none.
        Serializable termsOfUseSettings = getIntent().getSerializableExtra("terms_of_use_settings");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the existing fragment into the container,
        // so this check keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.im_layout_fragment) == null) {
            Fragment termsOfUseFragment = new TermsOfUseFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("terms_of_use_settings", termsOfUseSettings);
            termsOfUseFragment.setArguments(bundle);
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            backStackRecord.e(R.id.im_layout_fragment, termsOfUseFragment, null);
            backStackRecord.h();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isFinishing is false for pauses caused by backgrounding or recreation, so the clean-up
        // task is queued only when the activity is really going away.
        if (isFinishing()) {
            // The clean-up queue is created lazily on first use
            if (JpkiHelpers.cleanUpQueue == null) {
                JpkiHelpers.cleanUpQueue = new TaskQueue("cleanUp");
            }
            JpkiHelpers.cleanUpQueue.enqueue(new ClickAction(this, 10));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping before super means every resource lookup for this activity uses the adjusted
        // locale.
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }
}
