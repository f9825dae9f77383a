/*
 * Provides Compose pieces for a settings menu and a port filter card, plus standalone helpers for
 * joining and slicing byte arrays, adjusting typeface weight and logging failed results.
 * SettingsMenuScreen is the entry point: it stacks every section inside one scrolling column,
 * reads its changing values from SettingsUiState, and passes each click handler unchanged to the
 * section that owns the button. AccountMenu and ScreenContent wrap inner content composables in a
 * menu container or a card. The non-UI functions hold no state of their own and can be called in
 * any order.
 */
package app.ui.components3

import app.map.PortFilterActions
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.AppButtonDefaults
import card.accountMenu2
import app.account.ui3.OnClickHandler
import click.OnLinkClickHandler
import coil.ImageLoader
import config.AppEnvironment
import footer.FooterAppVersionText
import insets.contentInsetsPadding
import loader.GroupModelFetcherFactory
import loader.GroupModelKeyer
import logging.Logger2
import app.ekyc.flow.Worker
import section.AppInformationSection
import section.ReferralSection
import settings.SettingsUiState
import theme.LocalAppColors
import theme.LocalAppTypography
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * 常にオン状態で表示されるスイッチ。無効時の色にはアプリのテーマ色を使用します。
 * @param onCheckedChange スイッチが操作された時に実行される処理
 * @param modifier Modifier
 */
@Composable
fun StyledButton(
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    colors: SwitchColors = SwitchDefaults.colors(
        disabledCheckedThumbColor = LocalAppColors.current.disabledSwitchThumb,
        disabledCheckedTrackColor = LocalAppColors.current.disabledSwitchTrack
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Both checked and enabled are fixed to true, so the switch always draws in the on state; a
    // tap calls onCheckedChange with false, but nothing here changes the drawn state, so any
    // response is left to the caller.
    Switch(
        checked = true,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = true,
        colors = colors,
        interactionSource = interactionSource
    )
}

/**
 * アイコン、タイトル、説明文とボタンを中央に並べて表示します。
 * @param modifier Modifier
 * @param onButtonClick 押された時のコールバック
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    onButtonClick: () -> Unit
) {
    // The Box centres the column within whatever size the caller's modifier gives, and the 32dp
    // side padding keeps the full-width texts off the edges.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(2131231073),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = LocalAppColors.current.textPrimary
            )
            // The 24dp, 8dp and 24dp spacers keep the title close to the body text and set the
            // icon and button further apart.
            Spacer(Modifier.size(24.dp))
            Text(
                text = stringResource(2131887120),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = stringResource(2131887119),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
            Spacer(Modifier.size(24.dp))
            PrimaryButton(
                onClick = onButtonClick,
                shape = AppButtonDefaults.shape(),
                elevation = AppButtonDefaults.elevation()
            ) {
                Text(text = "OK")
            }
        }
    }
}

/**
 * フィルターの内容をカードに表示します。
 * @param modifier Modifier
 * @param uiState 画面の状態
 * @param actions イベントを処理するPortFilterActionsオブジェクト
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    uiState: Worker,
    actions: PortFilterActions
) {
    // 表示開始時のフィルター種別をローカルのMutableStateとして保持する
    val currentPageCount = remember { mutableStateOf(uiState.portFilterType.value) }
    // The scope is cancelled when ScreenContent leaves the composition, so any coroutine launched
    // through it stops with the card.
    val coroutineScope = rememberCoroutineScope()

    // PortFilterCardContent receives the same MutableState and scope; because remember above has
    // no key, later changes to uiState.portFilterType do not reset this copy while the card stays
    // composed.
    Card(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(16),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        content = {
            PortFilterCardContent(actions, currentPageCount, coroutineScope, uiState)
        }
    )
}

/**
 * コンポーネント8: AccountMenu - アカウント設定セクションを表示します。
 * @param onSettingButtonClick 押された時のコールバック
 * @param onPaymentInformationButtonClick 押された時のコールバック
 * @param onCouponButtonClick 押された時のコールバック
 * @param onRideHistoryButtonClick 押された時のコールバック
 * @param onRidePreparationButtonClick 押された時のコールバック
 * @param title 乗車準備の項目に表示するタイトル。無い場合はnull
 * @param modifier Modifier
 */
@Composable
fun AccountMenu(
    onSettingButtonClick: OnClickHandler,
    onPaymentInformationButtonClick: OnClickHandler,
    onCouponButtonClick: OnClickHandler,
    onRideHistoryButtonClick: OnClickHandler,
    onRidePreparationButtonClick: OnClickHandler,
    title: String?,
    modifier: Modifier = Modifier
) {
    // The arguments are positional and in a different order from this function's parameters
    // (setting, payment, title, preparation, coupon, history), so any change here must match
    // AccountMenuContent's parameter order.
    accountMenu2(
        modifier = modifier.fillMaxWidth(),
        content = {
            AccountMenuContent(
                onSettingButtonClick,
                onPaymentInformationButtonClick,
                title,
                onRidePreparationButtonClick,
                onCouponButtonClick,
                onRideHistoryButtonClick
            )
        }
    )
}

/**
 * 設定メニュー画面全体を表示します。
 * 紹介、料金、アカウント、ヘルプ、SNS、規約、バージョン、求人バナーの各セクションを縦に並べます。
 * @param uiState 画面の状態
 */
@Composable
fun SettingsMenuScreen(
    uiState: SettingsUiState,
    onReferFriendButtonClick: OnLinkClickHandler,
    onRegularPriceButtonClick: OnClickHandler,
    onLongtimePassButtonClick: OnClickHandler,
    onSubscriptionButtonClick: OnClickHandler,
    onSettingButtonClick: OnClickHandler,
    onPaymentInformationButtonClick: OnClickHandler,
    onRidePreparationButtonClick: OnClickHandler,
    onCouponButtonClick: OnClickHandler,
    onRideHistoryButtonClick: OnClickHandler,
    onBeginnersGuideButtonClick: OnClickHandler,
    onHelpCenterButtonClick: OnClickHandler,
    onContactUsButtonClick: OnClickHandler,
    onHelmetSalesButtonClick: OnClickHandler,
    onTwitterButtonClick: OnLinkClickHandler,
    onLineButtonClick: OnLinkClickHandler,
    onInstagramButtonClick: OnLinkClickHandler,
    onTiktokButtonClick: OnLinkClickHandler,
    onLuupLetterButtonClick: OnLinkClickHandler,
    onRequestInstallPortButtonClick: OnClickHandler,
    onTermsOfServiceButtonClick: OnClickHandler,
    onPrivacyPolicyButtonClick: OnClickHandler,
    onSpecifiedCommercialTransactionsLawButtonClick: OnClickHandler,
    onLiabilityInsuranceButtonClick: OnClickHandler,
    onOpenSourceLicenceButtonClick: OnClickHandler,
    onVersionButtonClick: OnClickHandler,
    onJobAdBannerClick: OnLinkClickHandler,
    onOpenDebugViewClick: OnClickHandler
) {
    // The loader is built in the composable body with no remember, so each recomposition creates a
    // new one; it registers GroupModelKeyer and GroupModelFetcherFactory and is used only by
    // ReferralSection.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            add(GroupModelKeyer())
            add(GroupModelFetcherFactory())
        }
        .build()

    // background comes before verticalScroll, so it fills the visible area rather than the
    // scrolled content, and contentInsetsPadding comes after it, so the insets are applied to the
    // content inside the scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .verticalScroll(rememberScrollState())
            .contentInsetsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // spacedBy puts exactly 36dp between adjacent sections, and the same value is used as the
        // vertical padding at the top and bottom.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 36.dp),
            verticalArrangement = Arrangement.spacedBy(36.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading .value on the state holders here lets this screen recompose when the
            // referral code, menu status or support flag changes.
            ReferralSection(uiState.referralCode.value, imageLoader, onReferFriendButtonClick)
            PricingSection(onRegularPriceButtonClick, onLongtimePassButtonClick, onSubscriptionButtonClick)
            // The title is null when menuStatus has no preparationItem, which AccountMenu
            // documents as the case with no title.
            AccountMenu(
                onSettingButtonClick,
                onPaymentInformationButtonClick,
                onCouponButtonClick,
                onRideHistoryButtonClick,
                onRidePreparationButtonClick,
                uiState.menuStatus.value.preparationItem?.title
            )
            AppInformationSection(
                onBeginnersGuideButtonClick,
                onHelpCenterButtonClick,
                onContactUsButtonClick,
                onHelmetSalesButtonClick,
                uiState.supportFlag.value
            )
            SocialLinksSection(
                onTwitterButtonClick,
                onLineButtonClick,
                onInstagramButtonClick,
                onTiktokButtonClick,
                onLuupLetterButtonClick
            )
            LegalSectionContent(
                onRequestInstallPortButtonClick,
                onTermsOfServiceButtonClick,
                onPrivacyPolicyButtonClick,
                onSpecifiedCommercialTransactionsLawButtonClick,
                onLiabilityInsuranceButtonClick,
                onOpenSourceLicenceButtonClick
            )
            // The footer and banner come after the legal links, so they sit at the bottom of the
            // scroll.
            FooterAppVersionText(onVersionButtonClick)
            JobAdBanner(onJobAdBannerClick)
            // リリース環境以外ではデバッグ画面を開くボタンを表示する
            if (!AppEnvironment.current().isRelease()) {
                DebugViewButton(onOpenDebugViewClick)
            }
        }
    }
}

/**
 * The arrays are appended in argument order and null entries are skipped; for example ([1,2],
 * null, [3]) gives [1,2,3], and no arguments or only nulls give an empty array.
 */
fun concatBytes(vararg bs: ByteArray?): ByteArray {
    val buf = ByteArrayOutputStream()
    try {
        for (b in bs) {
            if (b != null) {
                // write(ByteArray) is inherited from OutputStream and declares IOException, which
                // is why the catch below is needed even for an in-memory stream.
                buf.write(b)
            }
        }
    } catch (e: IOException) {
        // ByteArrayOutputStreamへの書き込みではIOExceptionは発生しないはずです。
        // この例外はチェックされた例外であるため、ラップして再スローします。
        throw IllegalStateException(e.message, e)
    }
    // toByteArray returns a copy of the buffer, so the caller owns the result.
    return buf.toByteArray()
}

/**
 * 指定されたクラス記述子が登録済みのクラスに該当するかを判定します。
 */
fun isSpecialClass(classDescriptor: uf.f_2): Boolean {
    val descriptorClass = classDescriptor
    // By De Morgan this is Vf.d_2.l(descriptor) && rf.d_2.b.contains(...): it is true only when
    // both hold, and the lookup is skipped when the first is false. If Zf.e_2.f returns null, the
    // safe call passes null to contains.
    return !(!Vf.d_2.l(descriptorClass)
            || !rf.d_2.b.contains(
        Zf.e_2.f(descriptorClass)
            ?.f()
    ))
}

/**
 * コンフィギュレーションのウェイト調整に基づき、適切なTypefaceを取得します。
 * @param configuration 現在のデバイスコンフィギュレーション
 * @param baseTypeface ベースとなるTypeface
 * @return ウェイト調整されたTypeface、または条件を満たさない場合はnull
 */
fun createWeightAdjustedTypeface(
    configuration: android.content.res.Configuration,
    baseTypeface: android.graphics.Typeface?
): android.graphics.Typeface? {
    // Int.MAX_VALUE is the framework's undefined value for fontWeightAdjustment and 0 means no
    // change, so null is returned in either case, below API 31, or with no base typeface.
    if (!(Build.VERSION.SDK_INT >= 31 &&
                configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 &&
                baseTypeface != null)
    ) return null

    // For example, a weight-400 base with an adjustment of 300 gives 700, a bold face.
    val futureWeight = baseTypeface.weight + configuration.fontWeightAdjustment
    // Typeface.create accepts weights only in 1..1000, so an out-of-range sum is clamped; for
    // example, 900 + 300 = 1200 becomes 1000, and 100 - 300 becomes 1.
    val finalWeight = futureWeight.coerceIn(1, 1000)
    // Keeping isItalic means the weight change does not drop the base face's slant.
    return android.graphics.Typeface.create(
        baseTypeface,
        finalWeight,
        baseTypeface.isItalic
    )
}

/**
 * 指定された [ByteArray] の一部を新しい [ByteArray] にコピーします。
 *
 * @param original コピー元の [ByteArray]。
 * @param from コピーを開始する `original` 内のインデックス。
 * @param length コピーするバイト数。
 * @return `original` の指定された範囲をコピーした新しい [ByteArray]。
 */
fun copyRange(original: ByteArray, from: Int, length: Int): ByteArray {
    // A negative length throws NegativeArraySizeException here, and a length of 0 returns an empty
    // array without reading original.
    val newArray = ByteArray(length)
    // arraycopy throws IndexOutOfBoundsException if from is negative or from + length exceeds
    // original.size; for example, a size of 10 with from 8 and length 4 fails.
    System.arraycopy(original, from, newArray, 0, length)
    return newArray
}

/**
 * [CancellationException] 以外の例外をログに記録します。
 */
fun logUnlessCancelled(result: Result<Any?>) {
    // kotlinx.coroutines.CancellationException is an alias of this java.util.concurrent class, so
    // coroutine cancellations match too.
    val cancellation = listOf(CancellationException::class)
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        // isInstance also matches subclasses, so JobCancellationException and other subtypes are
        // not logged; a successful result has no exception and does nothing.
        if (cancellation.any { it.isInstance(throwable) }) {
            // Cancellation exceptions are fine.
        } else {
            // Every other failure is passed as a Throwable to Logger2.d.
            Logger2.d(throwable)
        }
    }
}
