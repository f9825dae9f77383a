/*
 * Exposes the VisibleScreenTracker provided by MessagingModule as a binding scoped to
 * MessagingScope. The get method delegates to the static method, which asks the module for the
 * tracker and rejects a null result. A module that returns null therefore fails at injection time
 * instead of later.
 */
package zendesk.messaging.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.messaging.android.internal.VisibleScreenTracker;

@ScopeMetadata("zendesk.messaging.android.internal.di.MessagingScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory implements Factory<VisibleScreenTracker> {
  private final MessagingModule module;

  public MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory(
      MessagingModule module) {
    this.module = module;
  }

  @Override
  public VisibleScreenTracker get() {
    return screenTracker$zendesk_messaging_messaging_android(module);
  }

  public static MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory create(
      MessagingModule module) {
    return new MessagingModule_ScreenTracker$zendesk_messaging_messaging_androidFactory(module);
  }

  public static VisibleScreenTracker screenTracker$zendesk_messaging_messaging_android(
      MessagingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because a provides method that is not marked nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.screenTracker$zendesk_messaging_messaging_android());
  }
}
