/*
 * Creates CouponRepositoryImpl objects from a FirebaseFunctions handle and a coroutine dispatcher.
 * create() captures the two providers, get() resolves them in constructor order, and newInstance()
 * performs the constructor call that both get() and direct callers rely on.
 */
package sc.luup.luup_android.data.repositoryimpl;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each get() constructs a new repository; the dispatcher is the one bound
 * under CoroutineDispatcherIo.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CouponRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CouponRepositoryImpl get() {
    // The providers are read here, not in the factory constructor, so nothing is resolved until a
    // repository is requested.
    return newInstance(functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static CouponRepositoryImpl_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CouponRepositoryImpl_Factory(functionsProvider, ioDispatcherProvider);
  }

  public static CouponRepositoryImpl newInstance(FirebaseFunctions functions,
      CoroutineDispatcher ioDispatcher) {
    return new CouponRepositoryImpl(functions, ioDispatcher);
  }
}
