/*
 * Gathers a ChipFileData and a StringHolder from the NotificationHelper's holder and extra, and
 * reports them as a pair to a ResultCallback2. buildResult turns such a pair into a DispatchTask
 * wrapped in a ResultForwarder.
 */
package app.ekyc.flow;

import android.util.Pair;

import app.api.NotificationHelper;
import asia.liquidinc.ekyc.repackage.MissingDataException;

public final class ReadingFlowStep implements ReasonsCallback {
    public final NotificationHelper factory;

    public ReadingFlowStep(NotificationHelper factory) {
        this.factory = factory;
    }

    public ResultForwarder buildResult(Object obj) {
        // Expects exactly the Pair passed to onSuccess2 below; any other object fails the cast.
        Pair<ChipFileData, StringHolder> pair = (Pair) obj;
        ChipFileData file = pair.first;
        StringHolder stringHolder = pair.second;
        LaunchCameraOptions launchCameraOptions = file.code;
        String str = stringHolder.value;
        TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2) this.factory.state;
        DispatchTask task = new DispatchTask(taskDispatcher2, launchCameraOptions, str, 7, false);
        return new ResultForwarder(task);
    }

    @Override
    public void onReasonsReady(CallbackDispatcher callbackDispatcher) {
        NotificationHelper notificationHelper = this.factory;
        ChipFileData file = (ChipFileData) ((CallbackDispatcher) notificationHelper.holder).target;
        StringHolder stringHolder = (StringHolder) ((KycCallbackHandler) notificationHelper.extra).payload;
        ResultCallback2 callback = (ResultCallback2) callbackDispatcher.target;
        // A missing file or string ends the step with MissingDataException instead of a pair with
        // null halves.
        if (file == null || stringHolder == null) {
            callback.onError2(new MissingDataException());
        } else {
            callback.onSuccess2(Pair.create(file, stringHolder));
        }
    }
}
