/*
 * Creates one app-wide Stripe client from the application context and the publishable key below,
 * with the SDK's logging turned off.
 */
package sc.luup.luup_android.di

import android.content.Context
import com.stripe.android.Stripe
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StripeModule {
    @Provides
    @Singleton
    fun provideStripe(
        @ApplicationContext context: Context,
    ): Stripe {
        return Stripe(context, PUBLISHABLE_KEY, enableLogging = false)
    }

    /**
     * Kept as a compile-time constant so other code can read StripeModule.PUBLISHABLE_KEY without
     * an instance of this module.
     */
    companion object {
        /** The payment provider's publishable key (the launchers read it through PaymentConfiguration). */
        const val PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY"
    }
}
