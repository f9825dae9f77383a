/*
 * Declares the assisted factory through which Hilt builds SendImageOnRideEndWorker from a Context
 * and WorkerParameters.
 */
package sc.luup.luup_android.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendImageOnRideEndWorker_AssistedFactory extends WorkerAssistedFactory<SendImageOnRideEndWorker> {
}
