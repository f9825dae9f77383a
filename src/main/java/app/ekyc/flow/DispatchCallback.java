/*
 * One class stands in for several callback interfaces at once, and the int kind fixed at
 * construction chooses the behaviour inside each method. The task continuations unwrap results or
 * check cache document snapshots, describeSdk reports an SDK level from ApplicationInfo,
 * showDialog shows or dismisses fragments on a FragmentManager, and createComponent forwards an
 * Engine to static calls. Each method switches only on the kinds it knows, so every other kind,
 * including one meant for a different interface, lands in that method's default branch.
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ResultHandler;
import callbacks.ValueHandler;
import ride.Engine;
import tasks.TaskResultHandler;
import documents.DocumentSnapshot;
import errors.FirestoreErrorCode;
import cache.CacheSourceUtils;
import results.ResultWrapper;

public final class DispatchCallback implements DialogShower, Continuation, SuccessContinuation, TaskResultHandler, ResultHandler, ValueHandler {
    /**
     * Set once by the constructor; the same value drives every switch below, so one instance has
     * one fixed behaviour per method.
     */
    public final int kind;

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws FirebaseFirestoreException {
        switch (this.kind) {
            // Kind 17 turns a task of ResultWrapper into a task of its inner value: success yields
            // Tasks.forResult(value), and failure passes the original exception on.
            case 17:
                if (task.isSuccessful()) {
                    return Tasks.forResult(((ResultWrapper) task.getResult()).value);
                }
                return Tasks.forException(task.getException());
            default:
                // Every other kind reads the result as a DocumentSnapshot, and a found document is
                // returned as is.
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
                if (documentSnapshot.isFound()) {
                    return documentSnapshot;
                }
                // A missing document yields null only when CacheSourceUtils.matches accepts
                // documentType with 3; otherwise the lookup counts as a cache miss and fails with
                // UNAVAILABLE.
                if (!CacheSourceUtils.matches(documentSnapshot.documentType, 3)) {
                    throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirestoreErrorCode.UNAVAILABLE);
                }
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Ignores its input and completes with null, whatever the kind.
        return Tasks.forResult(null);
    }

    /**
     * The kind must suit the interface the instance is handed to, because no method rejects a kind
     * it does not list.
     */
    public DispatchCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void handle(Object value) {
        // The value is ignored.
    }

    @Override
    public final String describeSdk(Context context) {
        // Kind 28 reports targetSdkVersion and all other kinds report minSdkVersion, as decimal
        // text; a null ApplicationInfo gives an empty string.
        switch (this.kind) {
            case 28:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
        }
    }

    @Override // app.ekyc.flow.DialogShower
    public final void showDialog(FragmentManager fragmentManager) {
        AbstractReviewFragment reviewFragment;
        // Kinds form four groups: 0, 3, 5, 6, 9, 11, 12 and 14 show the multi-window error dialog;
        // 1, 7 and 13 dismiss the camera-permission dialog; 2, 8 and 15 show it; 4, 10 and every
        // unlisted kind dismiss the review screen.
        switch (this.kind) {
            case 0:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 1:
                CameraPermissionRefusedDialog cameraPermissionRefusedDialog = CameraPermissionRefusedDialog.find(fragmentManager);
                // Dismissal needs both a found dialog and a non-null getFragmentManager, so a
                // dialog that is not attached is left alone.
                if (cameraPermissionRefusedDialog == null || cameraPermissionRefusedDialog.getFragmentManager() == null) {
                    return;
                }
                cameraPermissionRefusedDialog.dismissDialog(false, false, false);
                return;
            case 2:
                // A new permission dialog is built only when find returns null for this
                // FragmentManager.
                if (CameraPermissionRefusedDialog.find(fragmentManager) == null) {
                    new CameraPermissionRefusedDialog().showIfAbsent(fragmentManager);
                    return;
                }
                return;
            case 3:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 4:
                // The review screen is looked up by its tag and dismissed only if that fragment is
                // an AbstractReviewFragment; an absent fragment or one of another type is ignored.
                Fragment fragment = fragmentManager.findFragmentByTag("common.ui.ReviewScreenFragment");
                reviewFragment = fragment instanceof AbstractReviewFragment ? (AbstractReviewFragment) fragment : null;
                if (reviewFragment != null) {
                    reviewFragment.dismissReviewScreen();
                    return;
                }
                return;
            case 5:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 6:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 7:
                CameraPermissionRefusedDialog cameraPermissionRefusedDialog2 = CameraPermissionRefusedDialog.find(fragmentManager);
                if (cameraPermissionRefusedDialog2 == null || cameraPermissionRefusedDialog2.getFragmentManager() == null) {
                    return;
                }
                cameraPermissionRefusedDialog2.dismissDialog(false, false, false);
                return;
            case 8:
                if (CameraPermissionRefusedDialog.find(fragmentManager) == null) {
                    new CameraPermissionRefusedDialog().showIfAbsent(fragmentManager);
                    return;
                }
                return;
            case 9:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 10:
                Fragment fragment2 = fragmentManager.findFragmentByTag("common.ui.ReviewScreenFragment");
                reviewFragment = fragment2 instanceof AbstractReviewFragment ? (AbstractReviewFragment) fragment2 : null;
                if (reviewFragment != null) {
                    reviewFragment.dismissReviewScreen();
                    return;
                }
                return;
            case 11:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 12:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 13:
                CameraPermissionRefusedDialog cameraPermissionRefusedDialog3 = CameraPermissionRefusedDialog.find(fragmentManager);
                if (cameraPermissionRefusedDialog3 == null || cameraPermissionRefusedDialog3.getFragmentManager() == null) {
                    return;
                }
                cameraPermissionRefusedDialog3.dismissDialog(false, false, false);
                return;
            case 14:
                MultiWindowErrorDialogFragment.newInstance().showIfAbsent(fragmentManager);
                return;
            case 15:
                if (CameraPermissionRefusedDialog.find(fragmentManager) == null) {
                    new CameraPermissionRefusedDialog().showIfAbsent(fragmentManager);
                    return;
                }
                return;
            default:
                Fragment fragment3 = fragmentManager.findFragmentByTag("common.ui.ReviewScreenFragment");
                reviewFragment = fragment3 instanceof AbstractReviewFragment ? (AbstractReviewFragment) fragment3 : null;
                if (reviewFragment != null) {
                    reviewFragment.dismissReviewScreen();
                    return;
                }
                return;
        }
    }

    @Override // components.ResultHandler
    public final Object createComponent(Engine engine) {
        // Kinds 22 to 26 each pick one static FirebaseSessionsRegistrar call with the engine, and
        // every other kind falls to c.
        switch (this.kind) {
            case 22:
                return FirebaseSessionsRegistrar.e(engine);
            case 23:
                return FirebaseSessionsRegistrar.f(engine);
            case 24:
                return FirebaseSessionsRegistrar.a(engine);
            case 25:
                return FirebaseSessionsRegistrar.b(engine);
            case 26:
                return FirebaseSessionsRegistrar.d(engine);
            default:
                return FirebaseSessionsRegistrar.c(engine);
        }
    }
}
