/*
 * Implements the worker's assisted factory. It passes the Context and WorkerParameters given at
 * creation time to the worker factory, which adds the injected dependencies. The two static
 * methods each wrap one new implementation in an instance provider and differ only in which
 * Provider type they return.
 */
package sc.luup.luup_android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SendImageOnRideEndWorker_AssistedFactory_Impl implements SendImageOnRideEndWorker_AssistedFactory {
  private final SendImageOnRideEndWorker_Factory delegateFactory;

  SendImageOnRideEndWorker_AssistedFactory_Impl(SendImageOnRideEndWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendImageOnRideEndWorker create(Context context, WorkerParameters parameters) {
    // Argument order matters here: the delegate expects the context first and the parameters
    // second.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendImageOnRideEndWorker_AssistedFactory> createFactoryProvider(
      SendImageOnRideEndWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendImageOnRideEndWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SendImageOnRideEndWorker_AssistedFactory> create(
      SendImageOnRideEndWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendImageOnRideEndWorker_AssistedFactory_Impl(delegateFactory));
  }
}
