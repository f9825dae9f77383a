/*
 * Builds ContactViewModel instances for Hilt from one Provider of the remote-config use case. get
 * draws a value from it on every call and passes it to newInstance, which calls the constructor,
 * so each get gives a new view model. create wraps a Provider in a new factory.
 */
package sc.luup.luup_android.ui.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  public ContactViewModel_Factory(Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    return new ContactViewModel_Factory(remoteConfigProvider);
  }

  /**
   * Lets a caller build the view model from a ready use case without a Provider.
   */
  public static ContactViewModel newInstance(GetRemoteConfigUseCase remoteConfig) {
    return new ContactViewModel(remoteConfig);
  }
}
