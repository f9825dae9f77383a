/*
 * Supplies the Stripe client. get() takes the application Context from its provider and passes it
 * with the stored StripeModule to provideStripe, which returns the module's result only after a
 * null check.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StripeModule_ProvideStripeFactory implements Factory<Stripe> {
  private final StripeModule module;

  private final Provider<Context> contextProvider;

  public StripeModule_ProvideStripeFactory(StripeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call reaches StripeModule again and returns whatever that
   * method builds.
   */
  @Override
  public Stripe get() {
    return provideStripe(module, contextProvider.get());
  }

  public static StripeModule_ProvideStripeFactory create(StripeModule module,
      Provider<Context> contextProvider) {
    return new StripeModule_ProvideStripeFactory(module, contextProvider);
  }

  /**
   * A null Stripe from the module raises a NullPointerException.
   */
  public static Stripe provideStripe(StripeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripe(context));
  }
}
