/*
 * Fills the permissionChecker field of a QrReaderCameraFragment from a provider. injectMembers
 * takes a value from the provider on each call and hands it to the static injectPermissionChecker.
 * Callers that already hold a PermissionChecker can also call injectPermissionChecker directly.
 */
package sc.luup.luup_android.ui.qr_reader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.PermissionChecker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrReaderCameraFragment_MembersInjector implements MembersInjector<QrReaderCameraFragment> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public QrReaderCameraFragment_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<QrReaderCameraFragment> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new QrReaderCameraFragment_MembersInjector(permissionCheckerProvider);
  }

  @Override
  public void injectMembers(QrReaderCameraFragment instance) {
    // get() is called anew on each injection, so whether fragments share one checker depends on
    // the provider's scope, not on this class.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.qr_reader.QrReaderCameraFragment.permissionChecker")
  public static void injectPermissionChecker(QrReaderCameraFragment instance,
      PermissionChecker permissionChecker) {
    // This is a direct field write, so the field must be visible from this package, and any
    // earlier value is replaced.
    instance.permissionChecker = permissionChecker;
  }
}
