/*
 * Supplies FormatBirthdayUseCase by passing the CoroutineDispatcherDefault-qualified dispatcher to
 * provideFormatBirthdayUseCase on UseCaseModule.INSTANCE. Unlike the other factories, it holds no
 * module field, because the module is reached through the static INSTANCE.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.use_case.FormatBirthdayUseCase;

/**
 * The empty ScopeMetadata means the binding is unscoped, so each injection can receive a separate
 * use case instance.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UseCaseModule_ProvideFormatBirthdayUseCaseFactory implements Factory<FormatBirthdayUseCase> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UseCaseModule_ProvideFormatBirthdayUseCaseFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public FormatBirthdayUseCase get() {
    return provideFormatBirthdayUseCase(defaultDispatcherProvider.get());
  }

  public static UseCaseModule_ProvideFormatBirthdayUseCaseFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UseCaseModule_ProvideFormatBirthdayUseCaseFactory(defaultDispatcherProvider);
  }

  /**
   * Static and free of any module argument, so callers that hold a dispatcher can call it
   * directly. A null return throws a NullPointerException.
   */
  public static FormatBirthdayUseCase provideFormatBirthdayUseCase(
      CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideFormatBirthdayUseCase(defaultDispatcher));
  }
}
