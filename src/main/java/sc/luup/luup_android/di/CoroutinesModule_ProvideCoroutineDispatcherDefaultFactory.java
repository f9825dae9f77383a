/*
 * Supplies the CoroutineDispatcher bound under the CoroutineDispatcherDefault qualifier by
 * delegating to CoroutinesModule.INSTANCE, so no module object has to be passed in. One stateless
 * factory is shared through a holder class.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope here is recorded only as metadata; get() keeps no cache and asks the module
 * again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class CoroutinesModule_ProvideCoroutineDispatcherDefaultFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcherDefault();
  }

  public static CoroutinesModule_ProvideCoroutineDispatcherDefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so a dispatcher can be had without a factory; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static CoroutineDispatcher provideCoroutineDispatcherDefault() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineDispatcherDefault());
  }

  /**
   * The JVM initializes this holder only when create() first touches it, and does so once under
   * its class-init lock, so the single factory is built lazily and without races.
   */
  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvideCoroutineDispatcherDefaultFactory INSTANCE = new CoroutinesModule_ProvideCoroutineDispatcherDefaultFactory();
  }
}
