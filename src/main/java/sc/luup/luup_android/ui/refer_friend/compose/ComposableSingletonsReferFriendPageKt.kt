/*
 * Keeps three fixed composable lambdas, each stored once in a JVM field so every caller shares the
 * same instance. The first two render ReferFriendContent with an anonymous ReferFriendUiState: one
 * in MAIN_CONTENT state with a toast message, two content entries and a coupon code, and one in
 * LOADING state with default page content and an empty coupon code. Both pass null, six empty
 * lambdas and a scaffold state from rememberScaffoldState as positional arguments, so no click has
 * any effect. The third renders a single FunctionButton with the share icon, the reversed
 * on-background tint and the share button title.
 */
package sc.luup.luup_android.ui.refer_friend.compose

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Contents
import sc.luup.luup_android.core.entity.ReferFriendPageContent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:enum-entry-name-case", "ktlint:standard:function-naming", "ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal object ComposableSingletonsReferFriendPageKt {

    @JvmField
    val `lambda_1`: @Composable () -> Unit = @Composable {
        ReferFriendContent(
            object : ReferFriendUiState {

                override val contentState: ReferFriendUiState.ContentState
                    get() = ReferFriendUiState.ContentState.MAIN_CONTENT

                // The getter builds a new ReferFriendPageContent on each read, with two Contents
                // entries that each pair a caption with a button title.
                override val referFriendPageContent: ReferFriendPageContent
                    get() = ReferFriendPageContent(
                        toastMessage = "友だち招待で\n無料クーポンGET！",
                        contents = listOf(
                            Contents(
                                caption = "【あなた】まだLUUPを使っていない友だちに招待コードを共有\n【友だち】クーポン登録画面で招待コードを入力すると、はじめてのライドが30分無料に！",
                                buttonTitle = "招待コードを送る"
                            ),
                            Contents(
                                caption = "【あなた】友だちがはじめてのライドを完了すると、あなたにクーポンが付与されます！招待は何人でも可能 🎉",
                                buttonTitle = "30分ライド無料クーポンGET"
                            )
                        )
                    )

                override val couponCode: String
                    get() = "COUPON001"

                // Unlike the other members, this is a stored value set when the object is created
                // rather than a getter, and it is always LaunchedFrom.Main.
                override val launchedFrom: LaunchedFrom = LaunchedFrom.Main
            },
            null,
            {},
            {},
            {},
            {},
            {},
            {},
            rememberScaffoldState()
        )
    }

    @JvmField
    val `lambda_2`: @Composable () -> Unit = @Composable {
        ReferFriendContent(
            object : ReferFriendUiState {

                override val contentState: ReferFriendUiState.ContentState
                    get() = ReferFriendUiState.ContentState.LOADING

                override val referFriendPageContent: ReferFriendPageContent
                    get() = ReferFriendPageContent()

                override val couponCode: String
                    get() = ""

                override val launchedFrom: LaunchedFrom = LaunchedFrom.Main
            },
            null,
            {},
            {},
            {},
            {},
            {},
            {},
            rememberScaffoldState()
        )
    }

    @JvmField
    val `lambda_3`: @Composable () -> Unit = @Composable {
        // Draws the button on its own, outside ReferFriendContent, with a click handler that does
        // nothing.
        FunctionButton(
            icon = R.drawable.ic_global_share,
            tint = LuupTheme.colorToken.onBackgroundReverse,
            titleId = sc.luup.luup_android.R.string.refer_friend_share_button,
            onClick = {}
        )
    }
}
