/*
 * Supplies the BluetoothProvider binding by calling provideBluetoothProvider on the held
 * BluetoothModule with a Context taken from the provider. get reads the context on each call and
 * routes it through the static provideBluetoothProvider, which rejects a null result. create only
 * stores the module and provider, so no context is fetched until get runs.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.BluetoothProvider;

/**
 * The qualifier records that the injected Context is the application context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothModule_ProvideBluetoothProviderFactory implements Factory<BluetoothProvider> {
  private final BluetoothModule module;

  private final Provider<Context> contextProvider;

  public BluetoothModule_ProvideBluetoothProviderFactory(BluetoothModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothProvider get() {
    return provideBluetoothProvider(module, contextProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothProviderFactory create(BluetoothModule module,
      Provider<Context> contextProvider) {
    return new BluetoothModule_ProvideBluetoothProviderFactory(module, contextProvider);
  }

  public static BluetoothProvider provideBluetoothProvider(BluetoothModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injected classes never see a null provider object.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothProvider(context));
  }
}
