/*
 * Renders the end-of-ride payment amount screen, PaymentAmountContent, inside LuupTheme with a
 * Japanese locale, once for each of seven fixed UI states. Each state is an anonymous
 * PaymentAmountPageUiState object, and the states differ only in discount, banner, reported
 * problem and billing cancellation. The discount states share fakeMakers, the banner states share
 * fakeBanner, and every state derives needHeaderImage through the same helper. Top-level vals
 * initialize in the order they are declared, so fakeMakers and fakeBanner must stay above the
 * states that read them.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.FinishRideMarker
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.Survey

/**
 * Shows the plain case: full price with no discount, no markers, no banner and no problem. The
 * three trailing empty lambdas are the screen's callbacks, so any action in the preview does
 * nothing.
 */
@Composable
@Preview(locale = "ja")
fun PaymentAmountContentPreview() {
    LuupTheme {
        PaymentAmountContent(basicUiState, {}, {}, {})
    }
}

/**
 * Shows the discounted price with a crossed-out amount and the list of discount markers.
 */
@Composable
@Preview(locale = "ja")
fun PaymentAmountContentDiscountPreview() {
    LuupTheme {
        PaymentAmountContent(discountUiState, {}, {}, {})
    }
}

/**
 * Shows the banner with no discount, so the header image is hidden.
 */
@Composable
@Preview(locale = "ja")
fun PaymentAmountContentBannerPreview() {
    LuupTheme {
        PaymentAmountContent(bannerUiState, {}, {}, {})
    }
}

@Composable
@Preview(locale = "ja")
fun PaymentAmountContentBannerDiscountPreview() {
    LuupTheme {
        PaymentAmountContent(bannerDiscountUiState, {}, {}, {})
    }
}

/**
 * Shows the layout after a problem report, with an apology message and the header image
 * suppressed.
 */
@Composable
@Preview(locale = "ja")
fun PaymentAmountContentProblemPreview() {
    LuupTheme {
        PaymentAmountContent(problemUiState, {}, {}, {})
    }
}

@Composable
@Preview(locale = "ja")
fun PaymentAmountContentProblemDiscountPreview() {
    LuupTheme {
        PaymentAmountContent(problemDiscountUiState, {}, {}, {})
    }
}

/**
 * Shows a ride whose charge was cancelled, with a zero total.
 */
@Composable
@Preview(locale = "ja")
fun PaymentAmountContentBillingCanceledPreview() {
    LuupTheme {
        PaymentAmountContent(billingCanceledUiState, {}, {}, {})
    }
}

/**
 * Holds five markers shared by the discount states. The last label is a long repeated text, which
 * shows how an overlong marker lays out.
 */
private val fakeMakers = PaymentAmountMarkers(
    listOf(
        PaymentAmountMarker(FinishRideMarker("サブスク割引 ライド料金 100円引き")),
        PaymentAmountMarker(FinishRideMarker("ポート割引 ライド料金 60分無料")),
        PaymentAmountMarker(FinishRideMarker("ポート割引 ライド料金 25％OFF")),
        PaymentAmountMarker(FinishRideMarker("利用クーポン ライド料金 30分無料")),
        PaymentAmountMarker(FinishRideMarker("サンプルテキストサンプルテキストサンプルテキストサンプルテキストサンプルテキスト")),
    )
)

/**
 * Builds a banner from three fixed strings. Because it is non-null, any state that uses it gets
 * needHeaderImage false.
 */
private val fakeBanner = PaymentAmountBanner(
    "rUc2XnHdj69WREw6",
    "https://banner-cdn.example/images/message/banner/dummy/ja/dummy_ride_count.webp?v=1",
    "https://news-site.example/news/#dummy_ride_count"
)

// The header image is shown only when there is neither a reported problem nor a banner
private fun needHeaderImage(hasProblem: Boolean, banner: PaymentAmountBanner?): Boolean =
    !hasProblem && banner == null

/**
 * Provides the baseline state that the other states vary from. It has no discount, no markers, no
 * banner, no problem and an empty survey.
 */
private val basicUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "お疲れさまでした"
    override val priceTotal = 400
    override val discountAmount = 0
    override val crossOutAmount = null
    override val markers = PaymentAmountMarkers.empty()
    override val banner = null
    override val hasProblem = false
    override val apologyMessage = null
    override val survey = Survey.empty()
    // This must stay below hasProblem and banner, because object properties initialize top to
    // bottom. If it were moved above them, their getters would still return false and null, and
    // the header would wrongly show. Here the result is true.
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    override val isBillingCanceled = false
    override val launchInAppReview = false
}

private val discountUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "お疲れさまでした"
    override val priceTotal = 400
    // The amounts must reconcile. The crossed-out 600 plus a discount of -200 gives the priceTotal
    // of 400.
    override val discountAmount = -200
    override val crossOutAmount = 600
    override val markers = fakeMakers
    override val banner = null
    override val hasProblem = false
    override val apologyMessage = null
    override val survey = Survey.empty()
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    override val isBillingCanceled = false
    override val launchInAppReview = false
}

private val bannerUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "お疲れさまでした"
    override val priceTotal = 400
    override val discountAmount = 0
    override val crossOutAmount = null
    override val markers = PaymentAmountMarkers.empty()
    // A non-null banner makes needHeaderImage false here, even though hasProblem is false.
    override val banner = fakeBanner
    override val hasProblem = false
    override val apologyMessage = null
    override val survey = Survey.empty()
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    override val isBillingCanceled = false
    override val launchInAppReview = false
}

private val bannerDiscountUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "お疲れさまでした"
    override val priceTotal = 400
    override val discountAmount = -200
    override val crossOutAmount = 600
    override val markers = fakeMakers
    override val banner = fakeBanner
    override val hasProblem = false
    override val apologyMessage = null
    override val survey = Survey.empty()
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    override val isBillingCanceled = false
    override val launchInAppReview = false
}

private val problemUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "問題をご報告いただきありがとうございます"
    override val priceTotal = 400
    override val discountAmount = 0
    override val crossOutAmount = null
    override val markers = PaymentAmountMarkers.empty()
    override val banner = null
    // Setting hasProblem to true turns the header image off even without a banner. It also comes
    // with a non-null apologyMessage.
    override val hasProblem = true
    override val apologyMessage = "この度はご期待に沿えず、申し訳ございませんでした。" +
            "ご報告いただいた内容をもとに、状況を確認いたします。\n" +
            "今後ともKICKLYをよろしくお願いいたします。"
    override val survey = Survey.empty()
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    override val isBillingCanceled = false
    override val launchInAppReview = false
}

private val problemDiscountUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "問題をご報告いただきありがとうございます"
    override val priceTotal = 400
    // The same 600 − 200 = 400 arithmetic applies as in the discount state, now combined with a
    // problem report. The header image stays hidden.
    override val discountAmount = -200
    override val crossOutAmount = 600
    override val markers = fakeMakers
    override val banner = null
    override val hasProblem = true
    override val apologyMessage = "この度はご期待に沿えず、申し訳ございませんでした。" +
            "ご報告いただいた内容をもとに、状況を確認いたします。\n" +
            "今後ともKICKLYをよろしくお願いいたします。"
    override val survey = Survey.empty()
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    override val isBillingCanceled = false
    override val launchInAppReview = false
}

private val billingCanceledUiState = object : PaymentAmountPageUiState {
    override val rideId = RideId("123")
    override val summaryMessage = "このライドの請求はありません"
    override val priceTotal = 0
    // The discount covers the whole fare, so 600 plus -600 gives the priceTotal of 0.
    override val discountAmount = -600
    override val crossOutAmount = 600
    override val markers = PaymentAmountMarkers.empty()
    override val banner = null
    override val hasProblem = true
    override val apologyMessage = "この度はご期待に沿えず、申し訳ございませんでした。" +
            "ご報告いただいた内容をもとに、再発防止に努めてまいります。\n" +
            "今後ともKICKLYをよろしくお願いいたします。"
    override val survey = Survey.empty()
    override val needHeaderImage: Boolean = needHeaderImage(hasProblem, banner)
    override val shouldShowSurvey = false
    // Billing cancellation is set together with hasProblem true and an apology message. This
    // matches the cancellation following a reported problem.
    override val isBillingCanceled = true
    override val launchInAppReview = false
}
