/*
 * Builds ReceiptViewModel instances from two providers. get fetches a
 * RideReceiptIssueReceiptUseCase and a ReceiptRepository and passes both to newInstance, which
 * calls the constructor. Because the providers are read on every call, each get yields a new view
 * model built from whatever the providers return at that moment. newInstance can also be called
 * directly with ready instances.
 */
package sc.luup.luup_android.ui.ride_history.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.ReceiptRepository;
import sc.luup.luup_android.use_case.RideReceiptIssueReceiptUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<RideReceiptIssueReceiptUseCase> rideReceiptIssueReceiptUseCaseProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  public ReceiptViewModel_Factory(
      Provider<RideReceiptIssueReceiptUseCase> rideReceiptIssueReceiptUseCaseProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.rideReceiptIssueReceiptUseCaseProvider = rideReceiptIssueReceiptUseCaseProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // The use case is fetched before the repository, matching the constructor's argument order.
    return newInstance(rideReceiptIssueReceiptUseCaseProvider.get(), receiptRepositoryProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<RideReceiptIssueReceiptUseCase> rideReceiptIssueReceiptUseCaseProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new ReceiptViewModel_Factory(rideReceiptIssueReceiptUseCaseProvider, receiptRepositoryProvider);
  }

  public static ReceiptViewModel newInstance(
      RideReceiptIssueReceiptUseCase rideReceiptIssueReceiptUseCase,
      ReceiptRepository receiptRepository) {
    return new ReceiptViewModel(rideReceiptIssueReceiptUseCase, receiptRepository);
  }
}
