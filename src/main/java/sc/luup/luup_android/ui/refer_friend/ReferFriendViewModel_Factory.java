/*
 * Builds ReferFriendViewModel instances from four providers: a ReviewManager, a LogService, a user
 * use case and a page-content use case. create() wraps the providers once. Each get() then takes
 * one value from every provider and passes them to newInstance, which calls the view model's
 * constructor with the arguments in the same order. Code that already holds the values can call
 * newInstance directly.
 */
package sc.luup.luup_android.ui.refer_friend;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.GetReferFriendPageContentUseCase;
import sc.luup.luup_android.use_case.GetUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendViewModel_Factory implements Factory<ReferFriendViewModel> {
  // The factory holds providers rather than values, so each dependency is resolved when a view
  // model is built, not when the factory is built.
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetReferFriendPageContentUseCase> getReferFriendPageContentUseCaseProvider;

  public ReferFriendViewModel_Factory(Provider<ReviewManager> reviewManagerProvider,
      Provider<LogService> logServiceProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReferFriendPageContentUseCase> getReferFriendPageContentUseCaseProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.logServiceProvider = logServiceProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getReferFriendPageContentUseCaseProvider = getReferFriendPageContentUseCaseProvider;
  }

  @Override
  public ReferFriendViewModel get() {
    // Nothing is cached here: each call asks all four providers again and constructs a new view
    // model.
    return newInstance(reviewManagerProvider.get(), logServiceProvider.get(), getUserUseCaseProvider.get(), getReferFriendPageContentUseCaseProvider.get());
  }

  public static ReferFriendViewModel_Factory create(Provider<ReviewManager> reviewManagerProvider,
      Provider<LogService> logServiceProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReferFriendPageContentUseCase> getReferFriendPageContentUseCaseProvider) {
    return new ReferFriendViewModel_Factory(reviewManagerProvider, logServiceProvider, getUserUseCaseProvider, getReferFriendPageContentUseCaseProvider);
  }

  public static ReferFriendViewModel newInstance(ReviewManager reviewManager,
      LogService logService, GetUserUseCase getUserUseCase,
      GetReferFriendPageContentUseCase getReferFriendPageContentUseCase) {
    // Bypasses the providers. The caller supplies every dependency, and nothing here checks them
    // for null.
    return new ReferFriendViewModel(reviewManager, logService, getUserUseCase, getReferFriendPageContentUseCase);
  }
}
