/*
 * Produces FunctionsApiList objects from a FirebaseFunctions handle and a kotlinx Json instance.
 * get() resolves both providers and forwards them to newInstance(), which is the only place the
 * constructor is called.
 */
package sc.luup.luup_android.data.remote.client.common;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The Json supplied is the one bound under the JsonCoerceInputValuesTrue qualifier, and the
 * Singleton scope is metadata only, since get() does not cache its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FunctionsApiList_Factory implements Factory<FunctionsApiList> {
  private final Provider<FirebaseFunctions> functionsProvider;

  // This provider is read once per get(), and its value becomes the second constructor argument.
  private final Provider<Json> jsonProvider;

  public FunctionsApiList_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FunctionsApiList get() {
    return newInstance(functionsProvider.get(), jsonProvider.get());
  }

  public static FunctionsApiList_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider) {
    return new FunctionsApiList_Factory(functionsProvider, jsonProvider);
  }

  public static FunctionsApiList newInstance(FirebaseFunctions functions, Json json) {
    return new FunctionsApiList(functions, json);
  }
}
