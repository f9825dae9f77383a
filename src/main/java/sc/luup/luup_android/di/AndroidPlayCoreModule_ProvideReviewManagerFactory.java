/*
 * Supplies the Play Core ReviewManager binding by calling provideReviewManager on the held
 * AndroidPlayCoreModule with a Context taken from the provider. get reads the context on each call
 * and passes it through the static provideReviewManager, which rejects a null result. The module
 * is stored directly because the provides method is an instance method on it.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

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
public final class AndroidPlayCoreModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final AndroidPlayCoreModule module;

  private final Provider<Context> contextProvider;

  public AndroidPlayCoreModule_ProvideReviewManagerFactory(AndroidPlayCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }

  public static AndroidPlayCoreModule_ProvideReviewManagerFactory create(
      AndroidPlayCoreModule module, Provider<Context> contextProvider) {
    return new AndroidPlayCoreModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(AndroidPlayCoreModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
