/*
 * Registers the worker's assisted factory in the application-wide map of worker factories, keyed
 * by the worker's fully qualified class name, so Hilt's worker factory can find it when
 * WorkManager requests that class.
 */
package sc.luup.luup_android.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SendImageOnRideEndWorker.class
)
public interface SendImageOnRideEndWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("sc.luup.luup_android.worker.SendImageOnRideEndWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendImageOnRideEndWorker_AssistedFactory factory);
}
