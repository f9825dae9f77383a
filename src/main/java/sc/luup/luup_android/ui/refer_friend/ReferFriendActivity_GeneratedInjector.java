/*
 * Entry point on the activity component whose one method fills the injected fields of a
 * ReferFriendActivity; Hilt_ReferFriendActivity casts its component to this type to call it.
 */
package sc.luup.luup_android.ui.refer_friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferFriendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferFriendActivity_GeneratedInjector {
  void injectReferFriendActivity(ReferFriendActivity referFriendActivity);
}
