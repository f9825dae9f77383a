/*
 * Provides a PrdLocationConfig from the flavor module: get() delegates to the static
 * provideLocationConfig, which calls the module and rejects a null return.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sc.luup.luup_android.common.PrdLocationConfig;

/**
 * Empty scope metadata marks this binding unscoped, so every get() returns whatever the module
 * method gives on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalConfigProductFlavorModule_ProvideLocationConfigFactory implements Factory<PrdLocationConfig> {
  private final LocalConfigProductFlavorModule module;

  public LocalConfigProductFlavorModule_ProvideLocationConfigFactory(
      LocalConfigProductFlavorModule module) {
    this.module = module;
  }

  @Override
  public PrdLocationConfig get() {
    return provideLocationConfig(module);
  }

  public static LocalConfigProductFlavorModule_ProvideLocationConfigFactory create(
      LocalConfigProductFlavorModule module) {
    return new LocalConfigProductFlavorModule_ProvideLocationConfigFactory(module);
  }

  /**
   * Usable without a factory object; the null check turns a null module result into an exception
   * at injection time rather than later at use.
   */
  public static PrdLocationConfig provideLocationConfig(LocalConfigProductFlavorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationConfig());
  }
}
