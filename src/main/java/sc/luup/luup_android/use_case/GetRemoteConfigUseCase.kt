/*
 * Turns remote config values into typed settings, each one decoded from a JSON string that
 * RemoteConfigService supplies. Every accessor follows the same path: read the raw string, decode
 * it with the injected Json, log any failure with Timber, and return a built-in fallback in place
 * of throwing. Nothing is cached, so each property read or call fetches and decodes again, and one
 * broken value affects only its own setting. The two feature flags share getFeatureStatus, so one
 * FeatureStatus decode happens per flag read.
 */
package sc.luup.luup_android.use_case

import kotlinx.serialization.json.Json
import sc.luup.luup_android.core.entity.AdditionalMenuItems
import sc.luup.luup_android.core.entity.ExternalSystem
import sc.luup.luup_android.core.entity.FeatureStatus
import sc.luup.luup_android.core.entity.Menu
import sc.luup.luup_android.core.entity.PopularFaq
import sc.luup.luup_android.core.entity.ReferFriendCouponText
import sc.luup.luup_android.core.entity.RemainingBatteryLevel
import sc.luup.luup_android.core.entity.RevisedDrabeMex
import sc.luup.luup_android.core.entity.RevisedDrabeMexText
import sc.luup.luup_android.coroutine.RemoteConfigService
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import timber.log.Timber
import javax.inject.Inject

/**
 * リモートコンフィグ取得
 */
class GetRemoteConfigUseCase @Inject constructor(
  private val remoteConfigService: RemoteConfigService,
  @JsonCoerceInputValuesTrue
  private val json: Json,
) {

  /**
   * The fallback list of ten URLs is used when the string is missing or is not a JSON array of
   * strings; a valid but empty array is returned as is.
   */
  val preLearningDrabeMexUrls: List<String>
    get() = kotlin.runCatching {
      val data = remoteConfigService.preLearningDrabeMexUrls
      json.decodeFromString<List<String>>(data)
    }.onFailure {
      Timber.e(it)
    }.getOrElse {
      listOf(
        "https://webview.scooter.example/ja/guide/1st/rules/p1",
        "https://webview.scooter.example/ja/guide/1st/rules/p2",
        "https://webview.scooter.example/ja/guide/1st/rules/p3",
        "https://webview.scooter.example/ja/guide/1st/rules/p4",
        "https://webview.scooter.example/ja/guide/1st/rules/p5",
        "https://webview.scooter.example/ja/guide/1st/rules/p6",
        "https://webview.scooter.example/ja/guide/1st/rules/p7",
        "https://webview.scooter.example/ja/guide/1st/rules/p8",
        "https://webview.scooter.example/ja/guide/1st/rules/p9",
        "https://webview.scooter.example/ja/guide/1st/rules/p10",
      )
    }

  /**
   * メニュー内の外部リンク
   */
  fun getExternalSystems(): List<ExternalSystem> = kotlin.runCatching {
    // A failed read or decode gives an empty list, so the menu shows no external links and no
    // error.
    val data = remoteConfigService.externalSystems
    json.decodeFromString<List<ExternalSystem>>(data)
  }.onFailure {
    Timber.e(it)
  }.getOrElse { emptyList() }

  /**
   * メニュー内の追加項目
   */
  val additionalMenuItems: AdditionalMenuItems
    get() = kotlin.runCatching {
      val data = remoteConfigService.additionalMenuItems
      json.decodeFromString<AdditionalMenuItems>(data)
    }.onFailure {
      Timber.e(it)
    }.getOrElse { AdditionalMenuItems() }

  /**
   * 地図のジェスチャー検出フラグ
   */
  val gestureDetectorMap: Boolean
    get() = getFeatureStatus().gestureDetectorMap

  /**
   * 標準カメラ使用フラグ
   */
  val useDefaultCamera: Boolean
    get() = getFeatureStatus().useDefaultCamera

  /**
   * よくある質問
   * 最大5件が表示されます
   */
  val popularFaqs: List<PopularFaq?>
    get() = runCatching {
      val data = remoteConfigService.popularFaqs
      // On success the result always has five slots, and any slot without an item stays null. For
      // example, decoded [a, null, b] becomes [a, null, b, null, null], and seven items keep only
      // the first five.
      val result = MutableList<PopularFaq?>(5) { null }
      json.decodeFromString<List<PopularFaq?>>(data)
        .take(5)
        .forEachIndexed { index, item ->
          if (item != null) {
            // A null item leaves its slot null, so its position is kept and the later items do not
            // move up.
            result[index] = item
          }
        }
      result
    }.onFailure {
      // On failure an empty list is returned rather than five nulls, so callers see the list size
      // change between the two cases.
      Timber.e(it)
    }.getOrElse { emptyList() }

  /**
   * 紹介キャンペーンのクーポン表示メニュー領域
   */
  val referFriendCouponText: ReferFriendCouponText
    get() = kotlin.runCatching {
      val data = remoteConfigService.referFriendCouponText
      json.decodeFromString<ReferFriendCouponText>(data)
    }.onFailure {
      Timber.e(it)
    }.getOrElse { ReferFriendCouponText(Menu("https://content.scooter.example/images/menu/refer_friend_coupon.png")) }

  /**
   * 残り電池量の設定
   */
  val remainingBatteryLevel: RemainingBatteryLevel
    get() = kotlin.runCatching {
      // Falls back to RemainingBatteryLevel.default() when the value cannot be read or decoded.
      val data = remoteConfigService.remainingBatteryLevel
      json.decodeFromString<RemainingBatteryLevel>(data)
    }.onFailure {
      Timber.e(it)
    }.getOrElse { RemainingBatteryLevel.default() }

  /**
   * 改訂された交通ルールのテストの説明文
   */
  val revisedDrabeMexText: RevisedDrabeMexText
    get() = kotlin.runCatching {
      val data = remoteConfigService.revisedDrabeMexText
      json.decodeFromString<RevisedDrabeMexText>(data)
    }.onFailure {
      Timber.e(it)
    }.getOrElse {
      // The fallback text is fixed, and its highlightTitle is a part of its title string.
      RevisedDrabeMexText(
        revisedDrabeMex = RevisedDrabeMex(
          title = "11問全問正解して\n電動キックボードに乗ろう！",
          highlightTitle = "11問",
          subTile = "電動キックボード* を利用するには、交通ルールテストの合格が必要です"
        )
      )
    }

  /**
   * Serves both gestureDetectorMap and useDefaultCamera; if decoding fails, the fallback
   * FeatureStatus(true, false) is used for both.
   */
  private fun getFeatureStatus(): FeatureStatus = kotlin.runCatching {
    val data = remoteConfigService.featureStatus
    json.decodeFromString<FeatureStatus>(data)
  }.onFailure {
    Timber.e(it)
  }.getOrElse { FeatureStatus(true, false) }
}
