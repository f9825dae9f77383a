/*
 * Builds CheckRulesAdvanceViewModel from a single GetRemoteConfigUseCase. get() pulls the use case
 * from its provider on each call and passes it to newInstance(), so every call yields a new view
 * model. The scope metadata is empty, and nothing here keeps one.
 */
package sc.luup.luup_android.ui.rule_test.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckRulesAdvanceViewModel_Factory implements Factory<CheckRulesAdvanceViewModel> {
  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  public CheckRulesAdvanceViewModel_Factory(
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CheckRulesAdvanceViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static CheckRulesAdvanceViewModel_Factory create(
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    return new CheckRulesAdvanceViewModel_Factory(remoteConfigProvider);
  }

  /**
   * Takes the use case as it is, without a provider, for code that already holds one.
   */
  public static CheckRulesAdvanceViewModel newInstance(GetRemoteConfigUseCase remoteConfig) {
    return new CheckRulesAdvanceViewModel(remoteConfig);
  }
}
