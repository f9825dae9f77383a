/*
 * Builds InternalStorageService objects from an Android Context and a coroutine dispatcher. The
 * QualifierMetadata ties the Context to the ApplicationContext qualifier, so the service gets the
 * application context rather than an activity's. It ties the dispatcher to CoroutineDispatcherIo.
 * get() resolves both providers in that order and hands them to newInstance(), which calls the
 * constructor; nothing is cached.
 */
package sc.luup.luup_android.coroutine;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
public final class InternalStorageService_Factory implements Factory<InternalStorageService> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InternalStorageService_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InternalStorageService get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static InternalStorageService_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InternalStorageService_Factory(contextProvider, ioDispatcherProvider);
  }

  // Direct constructor route that skips the providers and their qualifiers, so the caller chooses
  // which Context and dispatcher the service receives.
  public static InternalStorageService newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new InternalStorageService(context, ioDispatcher);
  }
}
