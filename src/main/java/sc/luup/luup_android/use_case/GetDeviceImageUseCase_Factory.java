/*
 * Builds GetDeviceImageUseCase objects, whose only dependency is a dispatcher bound under the
 * CoroutineDispatcherIo qualifier rather than the default one. get() resolves that provider and
 * passes the result through newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
public final class GetDeviceImageUseCase_Factory implements Factory<GetDeviceImageUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetDeviceImageUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetDeviceImageUseCase get() {
    // Each call asks the provider again and returns a new use case.
    return newInstance(ioDispatcherProvider.get());
  }

  public static GetDeviceImageUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetDeviceImageUseCase_Factory(ioDispatcherProvider);
  }

  public static GetDeviceImageUseCase newInstance(CoroutineDispatcher ioDispatcher) {
    return new GetDeviceImageUseCase(ioDispatcher);
  }
}
