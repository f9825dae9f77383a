/*
 * Supplies LaunchMessageController objects. The controller takes no dependencies, so create()
 * returns one shared factory and each get() builds a new controller through newInstance().
 */
package sc.luup.luup_android.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LaunchMessageController_Factory implements Factory<LaunchMessageController> {
  @Override
  public LaunchMessageController get() {
    return newInstance();
  }

  public static LaunchMessageController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchMessageController newInstance() {
    return new LaunchMessageController();
  }

  /**
   * Nested holder defers creating the shared factory until create() first reads INSTANCE; JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LaunchMessageController_Factory INSTANCE = new LaunchMessageController_Factory();
  }
}
