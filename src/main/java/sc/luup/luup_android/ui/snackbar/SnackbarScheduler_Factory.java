/*
 * Supplies SnackbarScheduler objects from its no-argument constructor, through one shared factory
 * instance held lazily.
 */
package sc.luup.luup_android.ui.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here. get() still builds a new scheduler on each call, so
 * having a single instance depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SnackbarScheduler_Factory implements Factory<SnackbarScheduler> {
  @Override
  public SnackbarScheduler get() {
    return newInstance();
  }

  public static SnackbarScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarScheduler newInstance() {
    return new SnackbarScheduler();
  }

  private static final class InstanceHolder {
    private static final SnackbarScheduler_Factory INSTANCE = new SnackbarScheduler_Factory();
  }
}
