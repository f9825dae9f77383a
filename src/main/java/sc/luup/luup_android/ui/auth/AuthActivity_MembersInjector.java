/*
 * Fills the permissionChecker field of an AuthActivity from a Provider captured at construction.
 * injectMembers asks that provider for a value on each call and hands it to the static setter,
 * which can also be called directly with a value the caller already has.
 */
package sc.luup.luup_android.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.PermissionChecker;

@QualifierMetadata
@DaggerGenerated
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public AuthActivity_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new AuthActivity_MembersInjector(permissionCheckerProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Each call asks the provider again, so whether separate activities share one checker depends
    // on how that binding is scoped.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.auth.AuthActivity.permissionChecker")
  public static void injectPermissionChecker(AuthActivity instance,
      PermissionChecker permissionChecker) {
    // This direct assignment only compiles if the field is visible to this package, so the field
    // cannot be private.
    instance.permissionChecker = permissionChecker;
  }
}
