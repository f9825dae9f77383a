/*
 * Supplies AccountEditViewModel from three providers: the saved-state handle and the
 * birthday-formatting and profile-saving use cases. The constructor stores the providers only.
 * get() resolves all three, in that order, on every call and passes them to newInstance, so each
 * call yields a separate view model. Nothing is cached here, since the scope metadata is empty;
 * AccountEditViewModel_HiltModules registers the class for lookup.
 */
package sc.luup.luup_android.ui.account;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.FormatBirthdayUseCase;
import sc.luup.luup_android.use_case.SaveProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountEditViewModel_Factory implements Factory<AccountEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FormatBirthdayUseCase> formatBirthdayUseCaseProvider;

  private final Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

  public AccountEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FormatBirthdayUseCase> formatBirthdayUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.formatBirthdayUseCaseProvider = formatBirthdayUseCaseProvider;
    this.saveProfileUseCaseProvider = saveProfileUseCaseProvider;
  }

  @Override
  public AccountEditViewModel get() {
    // If any provider throws, the exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), formatBirthdayUseCaseProvider.get(), saveProfileUseCaseProvider.get());
  }

  public static AccountEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FormatBirthdayUseCase> formatBirthdayUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider) {
    return new AccountEditViewModel_Factory(savedStateHandleProvider, formatBirthdayUseCaseProvider, saveProfileUseCaseProvider);
  }

  // Mirrors the view model constructor; a new dependency there needs a matching provider field,
  // constructor argument, get() argument and create() argument here.
  public static AccountEditViewModel newInstance(SavedStateHandle savedStateHandle,
      FormatBirthdayUseCase formatBirthdayUseCase, SaveProfileUseCase saveProfileUseCase) {
    return new AccountEditViewModel(savedStateHandle, formatBirthdayUseCase, saveProfileUseCase);
  }
}
