/*
 * Supplies the CoroutineDispatcher bound under the CoroutineDispatcherIo qualifier by delegating
 * to CoroutinesModule.INSTANCE. The factory holds no state, so one shared object, kept in a holder
 * class, serves all callers.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class CoroutinesModule_ProvideCoroutineDispatcherIoFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached, so any reuse of the dispatcher depends on what the module method returns.
    return provideCoroutineDispatcherIo();
  }

  public static CoroutinesModule_ProvideCoroutineDispatcherIoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideCoroutineDispatcherIo() {
    // A null from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineDispatcherIo());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() loads InstanceHolder, which class initialization does
     * exactly once.
     */
    private static final CoroutinesModule_ProvideCoroutineDispatcherIoFactory INSTANCE = new CoroutinesModule_ProvideCoroutineDispatcherIoFactory();
  }
}
