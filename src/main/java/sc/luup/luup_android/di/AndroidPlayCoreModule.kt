/*
 * Supplies the in-app review manager, choosing the implementation by build type.
 */
package sc.luup.luup_android.di

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sc.luup.luup_android.common.Constants

@Module
@InstallIn(SingletonComponent::class)
class AndroidPlayCoreModule {

	@Provides
	@Singleton
	fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
		// When Constants.isProductBuild() returns true, the real Play review manager is created.
		// Otherwise FakeReviewManager from the Play Core testing package is used, which completes
		// the review flow without showing the Play dialog.
		return if (Constants.isProductBuild()) {
			ReviewManagerFactory.create(context)
		} else {
			FakeReviewManager(context)
		}
	}
}
