/*
 * Receives camera device state changes and routes them by mode, which also fixes what target must
 * be. Mode 0 drives a CameraController: it releases its cameraLock, keeps or closes its
 * cameraDevice and reports outcomes to its callbacks. Mode 1 forwards each event to every callback
 * in a list. Any other mode treats target as a ChipProcessor: on disconnect, error or close it
 * copies and runs that processor's pending callbacks, reading and clearing its callback sets only
 * under its lock.
 */
package app.ekyc.flow;

import android.hardware.camera2.CameraDevice;

import asia.liquidinc.ekyc.repackage.CameraException;
import chip.ChipProcessor;
import common.PendingTask;
import common.Pin;
import executor.Executor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {

    /**
     * Picks the branch in every callback and the type that target is cast to. A mode that does not
     * match the target's type fails with ClassCastException on the first event.
     */
    public final int mode;

    public final Object target;

    public CameraStateDispatcher(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    /**
     * Builds a mode 1 dispatcher from its own copy of the list, skipping Pin instances. Each
     * element must be a StateCallback or the cast throws, and later changes to the passed list are
     * not seen.
     */
    public CameraStateDispatcher(ArrayList callbacks) {
        super();
        this.mode = 1;
        this.target = new ArrayList<>();
        Iterator it = callbacks.iterator();
        while(it.hasNext()) {
            Object next = ((CameraDevice.StateCallback) it.next());
            if (!(next instanceof Pin)) {
                ((ArrayList)this.target).add(next);
            }
        }
    }

    private final void onDeviceUpdate(CameraDevice device) {
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        switch (mode) {
            case 1:
                Iterator<CameraDevice.StateCallback> it = ((ArrayList<CameraDevice.StateCallback>) target).iterator();
                while (it.hasNext()) {
                    it.next().onDisconnected(device);
                }
                return;
            default:
                // notifyPending must run first: it copies the pending and active sets, and
                // flushPending then clears them. Swapping the two calls would hand an empty set to
                // NotifyRunnable.
                this.notifyPending();
                this.flushPending();
                return;
            case 0:
                ((CameraController) target).cameraLock.release();
                // The lock is released first; cameraDevice is then closed and set to null, so a
                // later event finds no device to close again.
                CameraDevice camera = ((CameraController) target).cameraDevice;
                if (camera != null) {
                    camera.close();
                    ((CameraController) target).cameraDevice = null;
                }
                return;
        }
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        switch (mode) {
            case 1:
                Iterator<CameraDevice.StateCallback> it = ((ArrayList<CameraDevice.StateCallback>) target).iterator();

                while (it.hasNext()) {

                    it.next().onError(device, error);

                }

                return;
            default:
                this.notifyPending();
                this.flushPending();
                return;
            // Does the same cleanup as a disconnect, then passes the camera error code unchanged
            // to the error callback's onCompleted.
            case 0:
                ((CameraController) target).cameraLock.release();
                CameraDevice camera = ((CameraController) target).cameraDevice;
                if (camera != null) {
                    camera.close();
                    ((CameraController) target).cameraDevice = null;
                }
                ((ProgressListener2) ((CameraController) target).errorCallback).onCompleted(error);
                return;
        }
    }

    @Override
    public final void onOpened(CameraDevice device) {
        switch (mode) {
            case 1:
                Iterator<CameraDevice.StateCallback> it = ((ArrayList<CameraDevice.StateCallback>) target).iterator();

                while (it.hasNext()) {
                    it.next().onOpened(device);
                }
                return;
            default:
                return;
            case 0:
                ((CameraController) target).cameraLock.release();
                ((CameraController) target).cameraDevice = device;
                // The device is stored before the fragment is told, so onComplete can use it. A
                // CameraException from onComplete is reported as onStarted(3) on the error
                // callback instead of propagating.
                try {
                    ((CaptureCallback) ((CameraController) target).fragment).onComplete();
                } catch (CameraException exception) {
                    ((ProgressListener2) ((CameraController) target).errorCallback).onStarted(3);
                }
                return;
        }
    }

    @Override
    public void onClosed(CameraDevice device) {
        switch (mode) {
            case 1:
                Iterator<CameraDevice.StateCallback> it = ((ArrayList<CameraDevice.StateCallback>) target).iterator();

                while (it.hasNext()) {

                    ((CameraDevice.StateCallback) it.next()).onClosed(device);

                }
                return;
            // Only mode 2 runs pending tasks on close; mode 0 and any mode above 2 fall back to
            // the platform's default handling.
            case 2:
                this.flushPending();
                return;
            default:
                super.onClosed(device);
                return;
        }
    }

    /**
     * Snapshots the tasks and empties all three callback sets while holding the processor's lock.
     * It runs the tasks only after leaving the lock, so other threads can take the lock while the
     * tasks run.
     */
    public void flushPending() {
        ArrayList pending;
        synchronized (((ChipProcessor) target).lock) {
            pending = ((ChipProcessor) target).snapshotTasks();
            ((LinkedHashSet) ((ChipProcessor) target).pendingCallbacks).clear();
            ((LinkedHashSet) ((ChipProcessor) target).activeCallbacks).clear();
            ((LinkedHashSet) ((ChipProcessor) target).closedCallbacks).clear();
        }
        for (PendingTask task : (ArrayList<PendingTask>) pending) {
            task.execute();
        }
    }

    /**
     * Under the lock, copies the pending and active callbacks into one insertion-ordered set; the
     * closed callbacks are left out. A callback found in both sets appears once. The set is then
     * posted through the processor's executor.
     */
    public void notifyPending() {
        LinkedHashSet pending = new LinkedHashSet<>();
        synchronized (((ChipProcessor) target).lock) {
            pending.addAll((LinkedHashSet) ((ChipProcessor) target).pendingCallbacks);
            pending.addAll((LinkedHashSet) ((ChipProcessor) target).activeCallbacks);
        }
        ((Executor) ((ChipProcessor) target).executor).execute(new NotifyRunnable(pending, 25));
    }
}
