/*
 * Supplies the ClipboardManager binding by calling provideClipboardManager on the held
 * AndroidFrameworkModule with a Context taken from the provider. get reads the context on each
 * call and routes it through the static provideClipboardManager, which rejects a null result. The
 * module is held as an instance, not a provider, because the provides method is an instance method
 * on it.
 */
package sc.luup.luup_android.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AndroidFrameworkModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AndroidFrameworkModule module;

  private final Provider<Context> contextProvider;

  public AndroidFrameworkModule_ProvideClipboardManagerFactory(AndroidFrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static AndroidFrameworkModule_ProvideClipboardManagerFactory create(
      AndroidFrameworkModule module, Provider<Context> contextProvider) {
    return new AndroidFrameworkModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(AndroidFrameworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
