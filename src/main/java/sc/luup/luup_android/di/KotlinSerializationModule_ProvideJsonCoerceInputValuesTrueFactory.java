/*
 * Exposes the Json instance qualified as JsonCoerceInputValuesTrue: get() goes through the static
 * helper, which calls the module's provider method and throws if it returns null.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue")
@DaggerGenerated
public final class KotlinSerializationModule_ProvideJsonCoerceInputValuesTrueFactory implements Factory<Json> {
  private final KotlinSerializationModule module;

  public KotlinSerializationModule_ProvideJsonCoerceInputValuesTrueFactory(
      KotlinSerializationModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJsonCoerceInputValuesTrue(module);
  }

  public static KotlinSerializationModule_ProvideJsonCoerceInputValuesTrueFactory create(
      KotlinSerializationModule module) {
    return new KotlinSerializationModule_ProvideJsonCoerceInputValuesTrueFactory(module);
  }

  public static Json provideJsonCoerceInputValuesTrue(KotlinSerializationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonCoerceInputValuesTrue());
  }
}
