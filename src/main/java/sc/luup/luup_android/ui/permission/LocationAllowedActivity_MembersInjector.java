/*
 * Fills LocationAllowedActivity's permissionChecker field from a PermissionChecker provider. The
 * constructor or create() stores the provider, and injectMembers pulls one value per call and
 * passes it to the static injectPermissionChecker. That method writes the field directly, so the
 * field must not be private.
 */
package sc.luup.luup_android.ui.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.PermissionChecker;

@QualifierMetadata
@DaggerGenerated
public final class LocationAllowedActivity_MembersInjector implements MembersInjector<LocationAllowedActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LocationAllowedActivity_MembersInjector(
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<LocationAllowedActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new LocationAllowedActivity_MembersInjector(permissionCheckerProvider);
  }

  @Override
  public void injectMembers(LocationAllowedActivity instance) {
    // A fresh get() happens on every injection, and whether it returns a shared or new checker
    // depends on how PermissionChecker is bound.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.permission.LocationAllowedActivity.permissionChecker")
  public static void injectPermissionChecker(LocationAllowedActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
