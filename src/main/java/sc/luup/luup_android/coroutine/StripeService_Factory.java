/*
 * Builds StripeService objects for Dagger from a Stripe client, Firebase Functions, a qualified
 * Json instance and a qualified IO dispatcher. create stores the four providers; get() resolves
 * them left to right and forwards the values to newInstance, which calls the constructor. The
 * Stripe and Functions providers carry no qualifier, so they take the plain bindings of those
 * types. The factory holds no instance, so each get() yields a new service.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.functions.FirebaseFunctions;
import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

/**
 * Only the Json and dispatcher parameters are qualified; the scope is empty, so the binding is
 * unscoped.
 */
@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeService_Factory implements Factory<StripeService> {
  private final Provider<Stripe> stripeProvider;

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StripeService_Factory(Provider<Stripe> stripeProvider,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.stripeProvider = stripeProvider;
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StripeService get() {
    // Provider order here must stay in step with the constructor's parameter order.
    return newInstance(stripeProvider.get(), functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static StripeService_Factory create(Provider<Stripe> stripeProvider,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StripeService_Factory(stripeProvider, functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Bypasses the providers when the four values are already at hand.
  public static StripeService newInstance(Stripe stripe, FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new StripeService(stripe, functions, json, ioDispatcher);
  }
}
