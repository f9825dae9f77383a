/*
 * Fills Map2Activity's permissionChecker field. injectMembers obtains one PermissionChecker from
 * the provider and passes it to the static injectPermissionChecker, which assigns the field
 * directly.
 */
package sc.luup.luup_android.ui.map2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.PermissionChecker;

@QualifierMetadata
@DaggerGenerated
public final class Map2Activity_MembersInjector implements MembersInjector<Map2Activity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public Map2Activity_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<Map2Activity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new Map2Activity_MembersInjector(permissionCheckerProvider);
  }

  @Override
  public void injectMembers(Map2Activity instance) {
    // The provider is read on every call, so injecting the same activity twice can store a
    // different checker, depending on what the provider returns.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Records the full name of the target field; the field must stay accessible from this package
   * for the direct assignment to compile.
   */
  @InjectedFieldSignature("sc.luup.luup_android.ui.map2.Map2Activity.permissionChecker")
  public static void injectPermissionChecker(Map2Activity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
