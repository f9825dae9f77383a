/*
 * Supplies ServiceStateHolder objects: get() delegates to newInstance(), which calls the
 * no-argument constructor. Each get() therefore yields a new holder. create() hands out one shared
 * factory.
 */
package sc.luup.luup_android.common.service_state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceStateHolder_Factory implements Factory<ServiceStateHolder> {
  @Override
  public ServiceStateHolder get() {
    return newInstance();
  }

  public static ServiceStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceStateHolder newInstance() {
    return new ServiceStateHolder();
  }

  /**
   * Lazy-holder idiom: the JVM initializes this nested class only when create() first reads
   * INSTANCE, so the shared factory is built once, thread-safely, without locks.
   */
  private static final class InstanceHolder {
    private static final ServiceStateHolder_Factory INSTANCE = new ServiceStateHolder_Factory();
  }
}
