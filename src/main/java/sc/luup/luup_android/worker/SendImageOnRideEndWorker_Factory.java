/*
 * Builds SendImageOnRideEndWorker objects by combining two runtime values, the application Context
 * and WorkerParameters, with three injected dependencies: the default coroutine dispatcher, the
 * image-sending use case and the photo-file-deletion use case. Unlike the use case factories, it
 * does not implement Factory, because the runtime values exist only when a worker is requested;
 * the assisted factory implementation calls get with them. Each get reads every provider again, so
 * each worker receives whatever those providers hand out at that moment.
 */
package sc.luup.luup_android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.use_case.PhotoFileDeleteUseCase;
import sc.luup.luup_android.use_case.SendImageOnRideEndUseCase;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SendImageOnRideEndWorker_Factory {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<SendImageOnRideEndUseCase> sendImageOnRideEndUseCaseProvider;

  private final Provider<PhotoFileDeleteUseCase> photoFileDeleteUseCaseProvider;

  public SendImageOnRideEndWorker_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<SendImageOnRideEndUseCase> sendImageOnRideEndUseCaseProvider,
      Provider<PhotoFileDeleteUseCase> photoFileDeleteUseCaseProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.sendImageOnRideEndUseCaseProvider = sendImageOnRideEndUseCaseProvider;
    this.photoFileDeleteUseCaseProvider = photoFileDeleteUseCaseProvider;
  }

  /**
   * The caller supplies appContext and params. The three providers are then read in this order:
   * dispatcher, image-sending use case, photo-deletion use case, which matches newInstance's
   * parameter list.
   */
  public SendImageOnRideEndWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, defaultDispatcherProvider.get(), sendImageOnRideEndUseCaseProvider.get(), photoFileDeleteUseCaseProvider.get());
  }

  public static SendImageOnRideEndWorker_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<SendImageOnRideEndUseCase> sendImageOnRideEndUseCaseProvider,
      Provider<PhotoFileDeleteUseCase> photoFileDeleteUseCaseProvider) {
    return new SendImageOnRideEndWorker_Factory(defaultDispatcherProvider, sendImageOnRideEndUseCaseProvider, photoFileDeleteUseCaseProvider);
  }

  public static SendImageOnRideEndWorker newInstance(Context appContext, WorkerParameters params,
      CoroutineDispatcher defaultDispatcher,
      SendImageOnRideEndUseCase sendImageOnRideEndUseCase,
      PhotoFileDeleteUseCase photoFileDeleteUseCase) {
    return new SendImageOnRideEndWorker(appContext, params, defaultDispatcher, sendImageOnRideEndUseCase, photoFileDeleteUseCase);
  }
}
