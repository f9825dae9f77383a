/*
 * Fills a CheckListActivity's remoteConfig and permissionChecker fields from two Providers kept
 * since construction. injectMembers asks each Provider for a value when it runs and passes it to a
 * static per-field setter, so the activity gets whatever instance the binding behind each Provider
 * yields. The static setters can also be called directly to set one field with a ready value.
 */
package sc.luup.luup_android.ui.check_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.PermissionChecker;
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;

@DaggerGenerated
@QualifierMetadata
public final class CheckListActivity_MembersInjector implements MembersInjector<CheckListActivity> {
  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public CheckListActivity_MembersInjector(
      Provider<GetRemoteConfigUseCase> remoteConfigProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<CheckListActivity> create(
      Provider<GetRemoteConfigUseCase> remoteConfigProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new CheckListActivity_MembersInjector(remoteConfigProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(CheckListActivity instance) {
    // Remote config is set before the permission checker; neither setter reads the other field, so
    // this order does not change the result.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.check_list.CheckListActivity.remoteConfig")
  public static void injectRemoteConfig(CheckListActivity instance,
      GetRemoteConfigUseCase remoteConfig) {
    // Writes the field directly, so CheckListActivity.remoteConfig must stay visible in this
    // package and keep the name given in the signature string above.
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.check_list.CheckListActivity.permissionChecker")
  public static void injectPermissionChecker(CheckListActivity instance,
      PermissionChecker permissionChecker) {
    // Same direct write as the other setter; renaming or hiding permissionChecker breaks this
    // assignment.
    instance.permissionChecker = permissionChecker;
  }
}
