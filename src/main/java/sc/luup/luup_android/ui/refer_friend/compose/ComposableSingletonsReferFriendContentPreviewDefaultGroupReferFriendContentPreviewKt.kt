/*
 * Stores one composable lambda that only calls ReferFriendContentPreview, held in a JVM static
 * field so every caller shares that single instance.
 */
package sc.luup.luup_android.ui.refer_friend.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:enum-entry-name-case", "ktlint:standard:function-naming", "ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal object ComposableSingletonsReferFriendContentPreviewDefaultGroupReferFriendContentPreviewKt {

    @JvmField
    val `lambda_1`: @Composable () -> Unit = @Composable {
        ReferFriendContentPreview()
    }
}
