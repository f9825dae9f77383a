/*
 * Fills RideHistoryActivity's injected field. injectMembers takes one ReceiptRepository from the
 * provider on each call and writes it through the static helper. The provider is stored at
 * construction or by create and is read only when injection happens, so no repository is fetched
 * before then.
 */
package sc.luup.luup_android.ui.ride_history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.ReceiptRepository;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideHistoryActivity_MembersInjector implements MembersInjector<RideHistoryActivity> {
  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  public RideHistoryActivity_MembersInjector(
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  public static MembersInjector<RideHistoryActivity> create(
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new RideHistoryActivity_MembersInjector(receiptRepositoryProvider);
  }

  @Override
  public void injectMembers(RideHistoryActivity instance) {
    injectReceiptRepository(instance, receiptRepositoryProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.ride_history.RideHistoryActivity.receiptRepository")
  public static void injectReceiptRepository(RideHistoryActivity instance,
      ReceiptRepository receiptRepository) {
    // This is a direct field write, so receiptRepository must not be private in
    // RideHistoryActivity.
    instance.receiptRepository = receiptRepository;
  }
}
