/*
 * Provides AppProcessStateRepositoryImpl objects, which take no dependencies, so the factory
 * carries no state and create() returns one shared factory.
 */
package sc.luup.luup_android.data.repositoryimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppProcessStateRepositoryImpl_Factory implements Factory<AppProcessStateRepositoryImpl> {
  @Override
  public AppProcessStateRepositoryImpl get() {
    // Only the factory is shared; each call still constructs a new repository.
    return newInstance();
  }

  public static AppProcessStateRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppProcessStateRepositoryImpl newInstance() {
    return new AppProcessStateRepositoryImpl();
  }

  // INSTANCE is created when this nested class is first loaded, which happens on the first
  // create() call; class initialisation runs once, so every caller gets the same factory.
  private static final class InstanceHolder {
    private static final AppProcessStateRepositoryImpl_Factory INSTANCE = new AppProcessStateRepositoryImpl_Factory();
  }
}
