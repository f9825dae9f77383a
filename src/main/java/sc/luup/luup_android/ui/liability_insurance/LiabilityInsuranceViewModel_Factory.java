/*
 * Creates LiabilityInsuranceViewModel objects for Dagger from a
 * GetLiabilityInsuranceCertificateUseCase and a ResourceProvider. create only stores the two
 * providers. get pulls a value from each provider and passes both to newInstance, which invokes
 * the constructor. newInstance is static, so code that already has both dependencies can build the
 * view model without a factory.
 */
package sc.luup.luup_android.ui.liability_insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.use_case.GetLiabilityInsuranceCertificateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiabilityInsuranceViewModel_Factory implements Factory<LiabilityInsuranceViewModel> {
  private final Provider<GetLiabilityInsuranceCertificateUseCase> getLiabilityInsuranceCertificateUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LiabilityInsuranceViewModel_Factory(
      Provider<GetLiabilityInsuranceCertificateUseCase> getLiabilityInsuranceCertificateUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Construction only keeps the providers; resolving them waits until get.
    this.getLiabilityInsuranceCertificateUseCaseProvider = getLiabilityInsuranceCertificateUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LiabilityInsuranceViewModel get() {
    // A new view model is created on every call. Whether its dependencies are shared or new is up
    // to the providers.
    return newInstance(getLiabilityInsuranceCertificateUseCaseProvider.get(), resourceProvider.get());
  }

  public static LiabilityInsuranceViewModel_Factory create(
      Provider<GetLiabilityInsuranceCertificateUseCase> getLiabilityInsuranceCertificateUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LiabilityInsuranceViewModel_Factory(getLiabilityInsuranceCertificateUseCaseProvider, resourceProvider);
  }

  public static LiabilityInsuranceViewModel newInstance(
      GetLiabilityInsuranceCertificateUseCase getLiabilityInsuranceCertificateUseCase,
      ResourceProvider resourceProvider) {
    // The argument order must follow the constructor's parameters: the certificate use case first,
    // then the resource provider.
    return new LiabilityInsuranceViewModel(getLiabilityInsuranceCertificateUseCase, resourceProvider);
  }
}
