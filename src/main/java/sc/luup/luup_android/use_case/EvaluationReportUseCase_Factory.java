/*
 * Builds EvaluationReportUseCase instances from a UserService, a RideService, an
 * EvaluationReportService and a dispatcher bound under the CoroutineDispatcherDefault qualifier.
 * Each dependency sits behind its own Provider field, set once in the constructor. get() draws one
 * value from every provider and hands the four to newInstance, which calls the use case
 * constructor. create and the public constructor do the same thing, and newInstance can be called
 * directly with dependencies that are already built.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.EvaluationReportService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class EvaluationReportUseCase_Factory implements Factory<EvaluationReportUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<EvaluationReportService> evaluationReportServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public EvaluationReportUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<EvaluationReportService> evaluationReportServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.evaluationReportServiceProvider = evaluationReportServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public EvaluationReportUseCase get() {
    // Arguments are evaluated in order, so the user, ride, report and dispatcher providers are
    // queried in that sequence on every call; nothing is cached, so each call returns a fresh use
    // case.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), evaluationReportServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static EvaluationReportUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<EvaluationReportService> evaluationReportServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new EvaluationReportUseCase_Factory(userServiceProvider, rideServiceProvider, evaluationReportServiceProvider, defaultDispatcherProvider);
  }

  public static EvaluationReportUseCase newInstance(UserService userService,
      RideService rideService, EvaluationReportService evaluationReportService,
      CoroutineDispatcher defaultDispatcher) {
    return new EvaluationReportUseCase(userService, rideService, evaluationReportService, defaultDispatcher);
  }
}
