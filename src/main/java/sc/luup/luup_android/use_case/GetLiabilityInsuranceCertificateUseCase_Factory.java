/*
 * Builds GetLiabilityInsuranceCertificateUseCase objects from a single DeviceService provider,
 * resolving it in get() and passing it to newInstance. Unlike the factories that take a
 * dispatcher, this one lists no qualifier in @QualifierMetadata, because its sole dependency is
 * unqualified.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.DeviceService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetLiabilityInsuranceCertificateUseCase_Factory implements Factory<GetLiabilityInsuranceCertificateUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  public GetLiabilityInsuranceCertificateUseCase_Factory(
      Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public GetLiabilityInsuranceCertificateUseCase get() {
    // A new use case per call; the service instance itself is whatever the provider returns.
    return newInstance(deviceServiceProvider.get());
  }

  public static GetLiabilityInsuranceCertificateUseCase_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new GetLiabilityInsuranceCertificateUseCase_Factory(deviceServiceProvider);
  }

  public static GetLiabilityInsuranceCertificateUseCase newInstance(
      DeviceService deviceService) {
    return new GetLiabilityInsuranceCertificateUseCase(deviceService);
  }
}
