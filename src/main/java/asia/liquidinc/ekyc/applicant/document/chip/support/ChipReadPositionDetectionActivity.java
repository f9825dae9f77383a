/*
 * Hosts the read-position fragment of the chip flow and reacts to new intents. onCreate runs the
 * secure-activity setup, inflates a fragment container and adds a ChipReadPositionFragment when
 * the container lookup returns null. On each new intent, every such fragment whose state has no
 * pending result vibrates the device once, gets a POSITION_DETECTED result and has its presenter
 * dismissed. The static cached ChipStyles instance is cleared when the activity finishes.
 */
package asia.liquidinc.ekyc.applicant.document.chip.support;

import asia.liquidinc.ekyc.R;
import config.ConfigHolder;

import usecase.ForceLockDeviceUseCase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.ride.TaskHolder;

import flow.AppRegistry;
import app.ekyc.flow.CallbackDispatcher;
import app.ekyc.flow.ChipReadPositionFragment;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.KycCallbackHandler;
import app.ekyc.flow.LocaleUtil;
import app.ekyc.flow.MixedTaskHolder;
import flow.RideSerializer;
import app.ekyc.flow.ReadPositionState;
import app.ekyc.flow.StateHolder;

public class ChipReadPositionDetectionActivity extends AppCompatActivity implements RideSerializer {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Wraps the base context with LocaleUtil before the parent attaches it, so resources load
     * under the applied locale.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppRegistry.setupSecureActivity(this);

        setContentView(R.layout.liquid_ekyc_chip_fragment_container);

        FragmentManager fragmentmanager = getSupportFragmentManager();
        // After recreation the container can already hold a fragment, so one is created only when
        // the lookup returns null; this keeps a second copy from being added.
        if (fragmentmanager.C(R.id.container) == null) {
            ChipReadPositionFragment fragment = new ChipReadPositionFragment();

            a_2 fragmentTransaction = new a_2(fragmentmanager);
            fragmentTransaction.e(R.id.container, fragment, null);
            fragmentTransaction.h();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        for (Fragment fragment :
                fragmentManager.c.f()) {
            if (fragment instanceof ChipReadPositionFragment) {
                ChipReadPositionFragment chipFragment = (ChipReadPositionFragment) fragment;
                MixedTaskHolder chipPresenter = chipFragment.presenter;
                CallbackDispatcher result = (CallbackDispatcher) ((ConfigHolder) ((StateHolder) ((ForceLockDeviceUseCase) chipPresenter.owner).stateHolder).state.payload).pendingResult;
                // A result that is already present means the position was reported before, so this
                // fragment is skipped and the device does not vibrate again.
                if (result != null) {
                    continue;
                }

                TaskHolder vibration = (TaskHolder) chipPresenter.value;
                // A 300 ms one-shot vibration at the default amplitude (-1).
                VibrationEffect effect = VibrationEffect.createOneShot(300L, -1);
                ((Vibrator) vibration.vibrator).vibrate(effect);
                KycCallbackHandler handler = ((StateHolder) ((ForceLockDeviceUseCase) chipPresenter.owner).secondStateHolder).state;
                ReadPositionState positionState = ReadPositionState.POSITION_DETECTED;

                handler.getClass();
                // The result is stored before onDismiss, so it is in place when the presenter
                // dismisses.
                CallbackDispatcher result2 = new CallbackDispatcher(positionState, 23);
                ((ConfigHolder) handler.payload).pendingResult = result2;

                chipPresenter.onDismiss();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing only when finishing keeps the cached styles across a pause that is followed by
        // a resume.
        if (isFinishing()) {
            // リソースのクリーンアップ
            ChipStyles.cachedInstance = null;
        }
    }
}
