/*
 * Creates SearchHistoryRepositoryImpl objects from a SharedPreferences provider and a Json
 * provider. get reads preferences first, then Json, and passes both to newInstance, which calls
 * the constructor. create is the static entry that wraps the two providers into a factory without
 * reading them. No instance is kept, so each get builds a new repository.
 */
package sc.luup.luup_android.data.repositoryimpl;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The recorded qualifier marks which Json binding must be supplied; an unqualified Json binding
 * does not satisfy this dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHistoryRepositoryImpl_Factory implements Factory<SearchHistoryRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Json> jsonProvider;

  public SearchHistoryRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Json> jsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SearchHistoryRepositoryImpl get() {
    // Both providers are asked again on every call, so neither value is reused between
    // repositories.
    return newInstance(sharedPreferencesProvider.get(), jsonProvider.get());
  }

  public static SearchHistoryRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Json> jsonProvider) {
    return new SearchHistoryRepositoryImpl_Factory(sharedPreferencesProvider, jsonProvider);
  }

  public static SearchHistoryRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      Json json) {
    return new SearchHistoryRepositoryImpl(sharedPreferences, json);
  }
}
