/*
 * Shows a fading red alert card with a title and a message while there is attention content and
 * the map is not in select mode. ProhibitedAreaAlertBanner works out visibility from the content
 * and MapState and animates it. ProhibitedAreaAlertBannerContent copies the content's texts into
 * local state and lays them out in a card. The previews render the inner card directly with fixed
 * Japanese texts.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.LuupCardDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.BehaviorAttentionContent
import sc.luup.luup_android.ui.map2.MapState

/**
 * 禁止エリアのアラートバナー
 */
@Composable
fun ProhibitedAreaAlertBanner(
    modifier: Modifier,
    mapState: MapState,
    content: BehaviorAttentionContent?,
) {
    // Starts false, so content that is already present at first composition still fades in once
    // the effect below has run.
    var show by remember { mutableStateOf(false) }

    // Keyed on both values, so visibility is worked out again whenever the content or the map
    // state changes.
    LaunchedEffect(key1 = content, key2 = mapState) {
        // Both conditions must hold: for example, non-null content while isInSelectMode is true
        // keeps the banner hidden.
        show = content != null && !mapState.isInSelectMode
    }

    // Entry and exit each use a 300 ms fade.
    AnimatedVisibility(
        visible = show,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300)),
    ) {
        // The caller's modifier goes to the card inside the animation, not to AnimatedVisibility
        // itself.
        ProhibitedAreaAlertBannerContent(modifier,content)
    }
}

@Composable
internal fun ProhibitedAreaAlertBannerContent(modifier: Modifier, content: BehaviorAttentionContent?){
    // Texts are kept in state rather than read from content on each composition, so they outlive
    // content turning null.
    var title by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }

    LaunchedEffect(content) {
        // A null content leaves the previous title and message in place, so the card still shows
        // the last texts while the exit fade runs.
        content?.let {
            // A missing title or detail becomes an empty string, which leaves that Text blank but
            // still laid out.
            title = it.title?.text ?: ""
            message = it.detail?.text ?: ""
        }
    }

    LuupCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ROUND_MEDIUM),
        colors = LuupCardDefaults.cardColors(containerColor = LuupTheme.colorToken.accentLightRed),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 8.dp)
    ) {
        Column(modifier = Modifier.padding(TEXT_OUTSIDE_PADDING)) {
            Text(
                text = title,
                color = LuupTheme.colorToken.accentRed,
                style = LuupTheme.typography.title2Bold,
            )
            Spacer(modifier = Modifier.size(TEXT_INTERVAL_PADDING))

            Text(
                text = message,
                color = LuupTheme.colorToken.accentRed,
                style = LuupTheme.typography.calloutBold,
            )
        }
    }
}

/**
 * Previews call the inner content because the outer banner starts hidden and only shows after its
 * effect runs.
 */
@Composable
@Preview(locale = "ja")
fun ProhibitedAreaAlertBannerOutsideAreaPreview() {
    LuupTheme {
        ProhibitedAreaAlertBannerContent(Modifier,BehaviorAttentionContent(
            title = BehaviorAttentionContent.Detail("駐輪可能エリア外"),
            detail = BehaviorAttentionContent.Detail("ルール上この場所に駐輪できない可能性があります。正しい場所にループしてください。")
        ))
    }
}

@Composable
@Preview(locale = "ja")
fun ProhibitedAreaAlertBannerPushZonePreview() {
    LuupTheme {
        ProhibitedAreaAlertBannerContent(Modifier,BehaviorAttentionContent(
            title = BehaviorAttentionContent.Detail("押し歩きエリア"),
            detail = BehaviorAttentionContent.Detail("この区間では自転車を押して進む必要があります。安全に安心して進むために搭乗せず遵守しましょう。")
        ))
    }
}

@Composable
@Preview(locale = "ja")
fun ProhibitedAreaAlertBannerShortPreview() {
    LuupTheme {
        ProhibitedAreaAlertBannerContent(Modifier,BehaviorAttentionContent(
            title = BehaviorAttentionContent.Detail("自転車進入禁止"),
            detail = BehaviorAttentionContent.Detail("この区間は自転車進入禁止です。代替ルートを安全・安心に選んで頂くようお願いします。")
        ))
    }
}

/** 通用的间隔 */
private val TEXT_OUTSIDE_PADDING = 16.dp
/**
 * Vertical gap placed between the title and the message.
 */
private val TEXT_INTERVAL_PADDING = 8.dp
/**
 * Corner radius of the alert card.
 */
private val ROUND_MEDIUM = 18.dp
