/*
 * Supplies the InputMethodManager binding by calling provideInputMethodManager on the held
 * AndroidFrameworkModule with a Context taken from the provider. get reads the context on each
 * call and passes it through the static provideInputMethodManager, which rejects a null result.
 * create only stores the module and provider; nothing is read until get runs.
 */
package sc.luup.luup_android.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier marks the injected Context as the application context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidFrameworkModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AndroidFrameworkModule module;

  private final Provider<Context> contextProvider;

  public AndroidFrameworkModule_ProvideInputMethodManagerFactory(AndroidFrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, contextProvider.get());
  }

  public static AndroidFrameworkModule_ProvideInputMethodManagerFactory create(
      AndroidFrameworkModule module, Provider<Context> contextProvider) {
    return new AndroidFrameworkModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(AndroidFrameworkModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
  }
}
