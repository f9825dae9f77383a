/*
 * Fills PortImageFragment's logService field from a LogService provider. The provider is stored at
 * construction, and injectMembers passes one value per call to the static injectLogService, which
 * writes the field directly.
 */
package sc.luup.luup_android.ui.port_image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;

@QualifierMetadata
@DaggerGenerated
public final class PortImageFragment_MembersInjector implements MembersInjector<PortImageFragment> {
  private final Provider<LogService> logServiceProvider;

  public PortImageFragment_MembersInjector(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  public static MembersInjector<PortImageFragment> create(Provider<LogService> logServiceProvider) {
    return new PortImageFragment_MembersInjector(logServiceProvider);
  }

  @Override
  public void injectMembers(PortImageFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice asks for a
    // LogService twice.
    injectLogService(instance, logServiceProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.port_image.PortImageFragment.logService")
  public static void injectLogService(PortImageFragment instance, LogService logService) {
    // A direct field write, which requires logService to be visible from this package and
    // therefore not private.
    instance.logService = logService;
  }
}
