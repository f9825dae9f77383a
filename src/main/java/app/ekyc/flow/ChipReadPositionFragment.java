/*
 * Fragment that wires a presenter, a video store and a session controller on attach, finds its
 * header and detection views, and shows a recorded video or else schedules a timeout. onAttach
 * must run first: it sets presenter.holder and presenter.extra, which the later callbacks use to
 * reach this fragment and its host. onResume and onPause pair the vault activate and deactivate
 * calls, and onPause also pauses the player and cancels the timeout.
 */
package app.ekyc.flow;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ekyc.repository.PositionRepository;
import app.ekyc.usecase.ForceLockDeviceUseCase;
import app.ekyc.vault.PinVault;
import app.media2.MessengerIpcClient;
import app.ride.flow.SizeEvent;
import app.ride.flow2.BackPressCallback;
import asia.liquidinc.ekyc.applicant.document.chip.support.ChipReadPositionDetectionActivity;
import asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipHeaderView;
import asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipReadPositionDetectionContentView;

import java.io.File;

public class ChipReadPositionFragment extends Fragment {
    /**
     * 17000 ms, or 17 seconds, before timeoutRunnable runs when no video was found.
     */
    private static final long DELAY_INFO_HELP_MILLIS = 17000L;
    public MixedTaskHolder presenter;
    public BackPressCallback backCallback;
    public ChipReadPositionDetectionContentView contentView;
    public ChipHeaderView header;
    public TaskHolder sessionController;
    public MessengerIpcClient videoStore;
    public final Handler handler = Handler.createAsync(Looper.getMainLooper());
    /**
     * The same instance is posted and removed, so removeCallbacks can cancel a pending run.
     */
    public final DeferredRunnable timeoutRunnable = new DeferredRunnable(this, 6);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Built only once per fragment instance, so a second attach keeps the existing presenter.
        if (this.presenter == null) {
            Context appContext = context.getApplicationContext();
            appContext.getApplicationContext();
            // The shared handler is created lazily, and the three StateHolders below all use it.
            if (ChipStyles.instance == null) {
                ChipStyles.prepare();
                ChipStyles.instance = new KycCallbackHandler(5);
            }
            KycCallbackHandler appCache = ChipStyles.instance;
            StateHolder live = new StateHolder(appCache);
            StateHolder loading = new StateHolder(appCache);
            StateHolder empty = new StateHolder(appCache);
            ForceLockDeviceUseCase useCase = new ForceLockDeviceUseCase(live, loading, empty, 28);
            ErrorCodeMapper4 mapper = new ErrorCodeMapper4();
            PositionRepository repository = new PositionRepository(appContext, mapper);
            this.presenter = new MixedTaskHolder(useCase, repository);
        }
        if (this.videoStore == null) {
            Context appContext = context.getApplicationContext();
            this.videoStore = VerificationUtils.getNfcSession(appContext);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // The host must be an AppCompatActivity and also a ReadPositionHost, because it is
            // cast below without a check.
            if (!(activity instanceof AppCompatActivity)) {
                throw new IllegalArgumentException("Context used in iTrust must be AppCompatActivity.");
            }
            PinVault sessionManager = new PinVault((AppCompatActivity) activity);
            // Unlike presenter and videoStore, a new session controller is built on every attach.
            this.sessionController = new TaskHolder(sessionManager, false, new ChipFlowStateMapper(), 10);
            MixedTaskHolder presenter = this.presenter;
            ReadPositionHost host = (ReadPositionHost) activity;
            presenter.holder = this;
            presenter.extra = host;
            // Registered here and removed in onDestroy, which ties the callback to this fragment's
            // lifetime.
            backCallback = new BackPressCallback(this, 11);
            activity.getOnBackPressedDispatcher().addCallback(this.backCallback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131492965, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixedTaskHolder presenter = this.presenter;
        // holder was set to this fragment in onAttach, so that step must have run with an activity
        // present.
        ChipReadPositionFragment fragment = (ChipReadPositionFragment) presenter.holder;
        View root = fragment.getView();
        // Without a root view, header and contentView are left unassigned.
        if (root != null) {
            ChipHeaderView header = root.findViewById(R.id.headerView);
            fragment.header = header;
            fragment.header.setBackButtonListener(new ChipClickListener(fragment, 6));
            ChipReadPositionDetectionContentView content = root.findViewById(R.id.spokenView);
            fragment.contentView = content;
            fragment.contentView.setOnViewUpdatedListener(new FaceFlowMapper());
            ReadCallback viewUpdatedListener = new ReadPositionCallback(fragment);
            fragment.contentView.getWorkingView().setViewUpdatedListener(viewUpdatedListener);
        }
        // Draws the state already held in the use case's secondary StateHolder, including state
        // set before the view existed.
        SizeEvent existingState = (SizeEvent) ((StateHolder) ((ForceLockDeviceUseCase) presenter.owner).secondary).state.value;
        presenter.updateView(existingState);
    }

    public void onResume() {
        super.onResume();
        // In multi-window mode the host activity is finished instead of continuing; extra is cast
        // to the detection activity.
        boolean inMultiWindow = ChipDependencies.isInMultiWindow(getActivity());
        MixedTaskHolder presenter = this.presenter;
        if (inMultiWindow) {
            ((ChipReadPositionDetectionActivity) presenter.extra).finish();
        } else {
            SizeEvent existingState = (SizeEvent) ((StateHolder) ((ForceLockDeviceUseCase) presenter.owner).secondary).state.value;
            int phase = existingState.phase;
            if (phase == 0) {
                throw null;
            }
            // Phase 1 shows the recorded video; phases other than 0 and 1 leave the screen as it
            // is.
            if (phase == 1) {
                ((ChipReadPositionFragment) presenter.holder).showRecordedVideo();
            }
        }
    }

    public void showRecordedVideo() {
        TaskHolder sessionManager = this.sessionController;
        Object dataStore = sessionManager.primary;
        ((PinVault) sessionManager.secondary).activate();

        MessengerIpcClient videoStore = this.videoStore;
        int mode;
        // Reads size under the store's monitor, the same lock any synchronized writer would hold.
        synchronized (videoStore) {
            mode = videoStore.size;
        }

        Uri uri = null;
        // Only size 2 looks for the cached temp video, and the uri is set only if that file
        // exists; otherwise it stays null.
        if (mode == 2) {
            Context ctx = (Context) videoStore.target;
            File videoFile = new File(ctx.getCacheDir(), "liquidekycsdkvideotemp.mp4");
            if (videoFile.exists()) {
                uri = Uri.fromFile(videoFile);
            }
        }

        ChipReadPositionDetectionContentView content = this.contentView;
        content.videoUri = uri;
        // The view always gets fallback enabled and is redrawn for its current display state, with
        // or without a uri.
        content.fallbackEnabled = true;
        content.applyDisplayState(content.displayState);
        // Clearing first makes repeated calls restart the 17 s countdown instead of stacking runs.
        handler.removeCallbacks(timeoutRunnable);
        if (uri == null) {
            handler.postDelayed(this.timeoutRunnable, DELAY_INFO_HELP_MILLIS);
        }
    }

    public void onPause() {
        super.onPause();
        ChipReadPositionFragment fragment = (ChipReadPositionFragment) presenter.holder;
        TaskHolder sessionManager = fragment.sessionController;
        Object manager = sessionManager.primary;
        ((PinVault) sessionManager.secondary).deactivate();
        ChipReadPositionDetectionContentView content = fragment.contentView;
        // Pausing the player and removing the timeout keep playback and the delayed runnable
        // stopped while the fragment is paused.
        content.getWorkingView().player.pause();
        fragment.handler.removeCallbacks(fragment.timeoutRunnable);
    }

    public void onDestroy() {
        this.backCallback.remove();
        super.onDestroy();
    }
}
