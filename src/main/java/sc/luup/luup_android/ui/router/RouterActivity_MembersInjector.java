/*
 * Fills three fields of a RouterActivity: an AppUpdateManager, a NextActivityIntentCreator and a
 * ProfileInputSettingRepository. The class holds one Provider per field, and each injectMembers
 * call asks every provider for a value and writes it through the matching static inject method.
 * Those static methods assign the field directly, so each can set a single field without an
 * injector instance.
 */
package sc.luup.luup_android.ui.router;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.ProfileInputSettingRepository;
import sc.luup.luup_android.ui.router.logic.NextActivityIntentCreator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterActivity_MembersInjector implements MembersInjector<RouterActivity> {
  // Providers are stored instead of values, so each injectMembers call resolves anew; whether it
  // gets a shared or new instance depends on the binding's scope.
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<NextActivityIntentCreator> nextActivityIntentCreatorProvider;

  private final Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider;

  public RouterActivity_MembersInjector(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NextActivityIntentCreator> nextActivityIntentCreatorProvider,
      Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.nextActivityIntentCreatorProvider = nextActivityIntentCreatorProvider;
    this.profileInputSettingRepositoryProvider = profileInputSettingRepositoryProvider;
  }

  // Static factory with the same parameters as the constructor.
  public static MembersInjector<RouterActivity> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NextActivityIntentCreator> nextActivityIntentCreatorProvider,
      Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider) {
    return new RouterActivity_MembersInjector(appUpdateManagerProvider, nextActivityIntentCreatorProvider, profileInputSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(RouterActivity instance) {
    // Fields are set in this fixed order, and a provider that throws leaves the later fields
    // unset.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectNextActivityIntentCreator(instance, nextActivityIntentCreatorProvider.get());
    injectProfileInputSettingRepository(instance, profileInputSettingRepositoryProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("sc.luup.luup_android.ui.router.RouterActivity.appUpdateManager")
  public static void injectAppUpdateManager(RouterActivity instance,
      AppUpdateManager appUpdateManager) {
    // A plain field write, so RouterActivity.appUpdateManager must be visible from this package.
    instance.appUpdateManager = appUpdateManager;
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.router.RouterActivity.nextActivityIntentCreator")
  public static void injectNextActivityIntentCreator(RouterActivity instance,
      NextActivityIntentCreator nextActivityIntentCreator) {
    // Same direct write as above, for nextActivityIntentCreator.
    instance.nextActivityIntentCreator = nextActivityIntentCreator;
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.router.RouterActivity.profileInputSettingRepository")
  public static void injectProfileInputSettingRepository(RouterActivity instance,
      ProfileInputSettingRepository profileInputSettingRepository) {
    // Same direct write, for profileInputSettingRepository.
    instance.profileInputSettingRepository = profileInputSettingRepository;
  }
}
