/*
 * Fills the clipboardManager field of a ReferFriendActivity from a provider. injectMembers takes a
 * value from the provider on each call and passes it to the static injectClipboardManager. Callers
 * that already hold a ClipboardManager can also call injectClipboardManager directly.
 */
package sc.luup.luup_android.ui.refer_friend;

import android.content.ClipboardManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendActivity_MembersInjector implements MembersInjector<ReferFriendActivity> {
  private final Provider<ClipboardManager> clipboardManagerProvider;

  public ReferFriendActivity_MembersInjector(
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<ReferFriendActivity> create(
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ReferFriendActivity_MembersInjector(clipboardManagerProvider);
  }

  @Override
  public void injectMembers(ReferFriendActivity instance) {
    // get() is called anew on each injection, so whether activities share one manager depends on
    // the provider's scope, not on this class.
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  @InjectedFieldSignature("sc.luup.luup_android.ui.refer_friend.ReferFriendActivity.clipboardManager")
  public static void injectClipboardManager(ReferFriendActivity instance,
      ClipboardManager clipboardManager) {
    // This is a direct field write, so the field must be visible from this package, and any
    // earlier value is replaced.
    instance.clipboardManager = clipboardManager;
  }
}
