/*
 * Provides one app-wide Json instance under the JsonCoerceInputValuesTrue qualifier.
 */
package sc.luup.luup_android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue

@Module
@InstallIn(SingletonComponent::class)
class KotlinSerializationModule {
    /**
     * coerceInputValues makes a null for a non-null property, or an unknown enum value, fall back
     * to the property's default instead of failing to decode.
     */
    @Provides
    @Singleton
    @JsonCoerceInputValuesTrue
    fun provideJsonCoerceInputValuesTrue(): Json = Json { coerceInputValues = true }
}
