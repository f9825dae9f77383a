/*
 * Registers a Dagger provider that turns the injected Retrofit instance into a BrandsApi
 * implementation.
 */
package zendesk.guidekit.android.internal.di.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import zendesk.guidekit.android.internal.di.GuideKitScope
import zendesk.guidekit.android.internal.rest.BrandsApi

@Module
internal class BrandsModule {

    /**
     * Scoped, so each GuideKitScope component builds the proxy only once.
     */
    @Provides
    @GuideKitScope
    fun providesBrandsApi(
        retrofit: Retrofit,
    ): BrandsApi = retrofit.create(BrandsApi::class.java)
}
