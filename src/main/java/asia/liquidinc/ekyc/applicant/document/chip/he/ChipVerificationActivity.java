/*
 * Hosts the chip verification flow and hands its outcome back as the activity result. onCreate
 * checks for the function-arguments extra, posts a chip request event to the tracker and adds a
 * reading fragment chosen by document type; showRoute swaps in a fragment for a route later.
 * onSelect stores a result in resultHolder and dispatches it, and the holder's listener is set to
 * this activity. onResult notifies each FlowListener fragment in the list, sets the result code
 * and finishes. onPause and onDestroy dispatch the holder again when the activity is finishing.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he;

import runnables.ResultRunnable;

import app.capture.Exchange;

import app.ekyc.flow.ActionResult;
import chipflow.ActivitySetup;
import app.ekyc.flow.BackgroundPoster;
import app.ekyc.flow.CardCaptureFragment;
import chipflow.ChipCardReadFragment;
import chipflow.ChipDocumentType;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipReadFragment;
import chipflow.ChipRequestEvent;
import app.ekyc.flow.FatalCallbacks;
import app.ekyc.flow.FlowListener;
import app.ekyc.flow.IntentConsumer;
import app.ekyc.flow.LocaleUtil;
import app.ekyc.flow.ResultListener3;
import chipflow.TrackerTask;
import chipflow.Trackers;
import app.ekyc.flow.VerificationUtils;

import actions.ChipActivityAction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import events.FlowEvent;

import java.util.List;

import base.BaseActivity;

import support.IntEnums;

import requests.ChipRequest;

import tracking.Tracker;

/**
 * Hosts the chip verification fragments and returns the flow result.
 */
public class ChipVerificationActivity extends BaseActivity implements FatalCallbacks, ResultListener3 {
    public final ChipFlowStateMapper guard = new ChipFlowStateMapper();
    public final FlowEvent resultHolder = new FlowEvent(8, false);

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtil.applyLocale(context));
    }

    @Override
    public final void onSelect(ActionResult result) {
        // The holder keeps this result, so later dispatches from onPause or onDestroy carry it
        // too.
        resultHolder.result = result;
        resultHolder.dispatch(this);
    }

    @Override
    public final void onDismiss() {
        // runOnUiThread runs the action at once when called on the UI thread and posts it
        // otherwise.
        runOnUiThread(new ChipActivityAction(this, 0));
    }

    @Override
    public final void onRetry(int route) {
        runOnUiThread(new ResultRunnable(this, route, 4));
    }

    // Replaces the content with the fragment for the given route model.
    public final void showRoute(int route) {
        // Reads the same extra as onCreate, so both need it; a missing bundle is an illegal state.
        Bundle bundleExtra = getIntent().getBundleExtra("liquid_function_arguments");
        if (bundleExtra == null) {
            throw new IllegalStateException("No function arguments");
        }
        Exchange arguments = VerificationUtils.parseFunctionArguments(bundleExtra);
        // Route ordinal 0 picks a chip-reading fragment by document type, ordinal 1 the card
        // capture fragment, and anything else throws IllegalStateException.
        int routeOrdinal = IntEnums.ordinal(route);
        Fragment function;
        if (routeOrdinal != 0) {
            if (routeOrdinal != 1) {
                throw new IllegalStateException("Unknown route model = "
                        .concat(route != 1 ? route != 2 ? "null" : "CAPTURE" : "READ_CHIP"));
            }
            function = new CardCaptureFragment();
            function.setArguments(arguments.toBundle());
        } else {
            ChipDocumentType type = (ChipDocumentType) arguments.documentType;
            int ordinal = type.ordinal();
            // Type ordinal 0 uses ChipReadFragment, and ordinals 1 and 2 share
            // ChipCardReadFragment; any other type throws.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw new IllegalStateException("Unknown type = " + type);
                }
                function = new ChipCardReadFragment();
                function.setArguments(arguments.toBundle());
            } else {
                function = new ChipReadFragment();
                function.setArguments(arguments.toBundle());
            }
        }
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fm);
        transaction.e(2131296872, function, null);
        transaction.h();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        ActivitySetup.prepare(this);
        // Without the arguments extra there is nothing to run, so the activity closes before
        // setting any content.
        if (!getIntent().hasExtra("liquid_function_arguments")) {
            finish();
            return;
        }
        setContentView(2131492987);
        Tracker tracker = Trackers.current();
        ChipRequest request = new ChipRequest("CHIP", 2, Tracker.stamp());
        ChipRequestEvent event = new ChipRequestEvent(request);
        ((BackgroundPoster) tracker.poster).post(new TrackerTask(1, tracker, event));
        FragmentManager fm = getSupportFragmentManager();
        // A fragment is added only when this lookup returns null; otherwise the existing content
        // is kept and only the listener below is set.
        if (app.ralsaren.C(2131296872) == null) {
            Bundle bundleExtra = getIntent().getBundleExtra("liquid_function_arguments");
            if (bundleExtra == null) {
                throw new IllegalStateException("No function arguments");
            }
            Exchange arguments = VerificationUtils.parseFunctionArguments(bundleExtra);
            // Uses the same type mapping as showRoute, but an unknown type throws
            // IllegalArgumentException here.
            ChipDocumentType type = (ChipDocumentType) arguments.documentType;
            int ordinal = type.ordinal();
            Fragment function;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw new IllegalArgumentException("Unknown type: " + type);
                }
                function = new ChipCardReadFragment();
                function.setArguments(arguments.toBundle());
            } else {
                function = new ChipReadFragment();
                function.setArguments(arguments.toBundle());
            }
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.e(2131296872, function, null);
            transaction.h();
            if (arguments.shouldAutoStart()) {
                // Posting to the main looper runs the auto-start action after onCreate returns,
                // once the fragment transaction has been queued.
                new Handler(Looper.getMainLooper()).post(new ChipActivityAction(this, 1));
            }
        }
        // Set on every creation, restores included, since a recreated activity has a new holder.
        resultHolder.listener = this;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Each fragment in the list that implements IntentConsumer gets the new intent; the
            // others are skipped.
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
        // Only a finishing activity dispatches, so other pauses and destruction for a
        // configuration change leave the holder alone.
        if (isFinishing()) {
            resultHolder.dispatch(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            resultHolder.dispatch(this);
        }
    }

    @Override
    public final void onResult(ActionResult result) {
        // A null result becomes CANCEL, so a result code is always set.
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
        // The returned Intent carries no extras; callers get only the result code.
        setResult(result.code, data);
        finish();
    }
}
