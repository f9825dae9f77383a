/*
 * Supplies a CoroutineScope by calling provideCoroutineScope on the held AppDataModule; no
 * providers are needed because that method takes no arguments. Each get call runs the module
 * method again and rejects a null result.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped, and nothing in this class reuses an earlier result; the qualifier marks which
 * CoroutineScope binding this is.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDataModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppDataModule module;

  public AppDataModule_ProvideCoroutineScopeFactory(AppDataModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static AppDataModule_ProvideCoroutineScopeFactory create(AppDataModule module) {
    return new AppDataModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(AppDataModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
