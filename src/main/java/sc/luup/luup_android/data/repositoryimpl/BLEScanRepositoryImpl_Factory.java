/*
 * Supplies BLEScanRepositoryImpl objects built from an Android Context that is fetched from a
 * provider on each get() call.
 */
package sc.luup.luup_android.data.repositoryimpl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means the Context injected is the application context, not an
 * activity's; the Singleton scope is only recorded, since get() calls the constructor every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BLEScanRepositoryImpl_Factory implements Factory<BLEScanRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public BLEScanRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BLEScanRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BLEScanRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new BLEScanRepositoryImpl_Factory(contextProvider);
  }

  // This takes any Context directly, so a caller that uses it outside the graph chooses which
  // context the repository holds.
  public static BLEScanRepositoryImpl newInstance(Context context) {
    return new BLEScanRepositoryImpl(context);
  }
}
