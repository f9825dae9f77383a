/*
 * Declares the injection hook that the activity component implements for AccountEditActivity;
 * Hilt_AccountEditActivity casts its component to this type and calls the method to fill the
 * activity's injected members.
 */
package sc.luup.luup_android.ui.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountEditActivity_GeneratedInjector {
  void injectAccountEditActivity(AccountEditActivity accountEditActivity);
}
