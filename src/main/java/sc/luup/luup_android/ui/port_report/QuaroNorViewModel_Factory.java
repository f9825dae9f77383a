/*
 * Builds QuaroNorViewModel from four providers, one for each constructor argument. get() asks
 * every provider for a value and passes the four to newInstance, which calls the constructor
 * directly. create() is the static way to build the factory itself. Nothing is cached here, so
 * whether a dependency is shared depends on its provider.
 */
package sc.luup.luup_android.ui.port_report;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.ui.snackbar.SnackbarScheduler;
import sc.luup.luup_android.use_case.PhotoFileDeleteUseCase;
import sc.luup.luup_android.use_case.SendQuaroNorUseCase;

/**@hide */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuaroNorViewModel_Factory implements Factory<QuaroNorViewModel> {
  /**
   * Providers are held instead of values, so each get() resolves its dependencies at call time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendQuaroNorUseCase> sendQuaroNorUseCaseProvider;

  private final Provider<PhotoFileDeleteUseCase> photoFileDeleteUseCaseProvider;

  private final Provider<SnackbarScheduler> snackbarSchedulerProvider;

  public QuaroNorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendQuaroNorUseCase> sendQuaroNorUseCaseProvider,
      Provider<PhotoFileDeleteUseCase> photoFileDeleteUseCaseProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendQuaroNorUseCaseProvider = sendQuaroNorUseCaseProvider;
    this.photoFileDeleteUseCaseProvider = photoFileDeleteUseCaseProvider;
    this.snackbarSchedulerProvider = snackbarSchedulerProvider;
  }

  @Override
  public QuaroNorViewModel get() {
    // Argument order must match the QuaroNorViewModel constructor: saved state, send use case,
    // photo delete use case, snackbar scheduler.
    return newInstance(savedStateHandleProvider.get(), sendQuaroNorUseCaseProvider.get(), photoFileDeleteUseCaseProvider.get(), snackbarSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static QuaroNorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendQuaroNorUseCase> sendQuaroNorUseCaseProvider,
      Provider<PhotoFileDeleteUseCase> photoFileDeleteUseCaseProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    return new QuaroNorViewModel_Factory(savedStateHandleProvider, sendQuaroNorUseCaseProvider, photoFileDeleteUseCaseProvider, snackbarSchedulerProvider);
  }

  /**
   * Builds the ViewModel from values already in hand, with no providers involved. The argument
   * order is fixed by the QuaroNorViewModel constructor.
   */
  public static QuaroNorViewModel newInstance(SavedStateHandle savedStateHandle,
      SendQuaroNorUseCase sendQuaroNorUseCase,
      PhotoFileDeleteUseCase photoFileDeleteUseCase, SnackbarScheduler snackbarScheduler) {
    return new QuaroNorViewModel(savedStateHandle, sendQuaroNorUseCase, photoFileDeleteUseCase, snackbarScheduler);
  }
}
