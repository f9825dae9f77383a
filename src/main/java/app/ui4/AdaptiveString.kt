/*
 * Wraps either literal text or a string resource id with optional format arguments, resolved at
 * composition time through AppUtils. resolveDisplayText builds on resolve and strips HTML markup
 * when the pattern finds a tag. Equality and hashing compare format arguments by content, so two
 * instances built from the same values are equal.
 */
package app.ui4

import android.text.Html
import androidx.compose.runtime.Composable
import app.shared.AppUtils
import app.ui.components3.ImagePathBuilder

/**
 * 文字列リソースを多言語対応・フォーマット付きで扱うためのクラス。
 */
class AdaptiveString {
    /**
     * Each constructor sets either text or resId; formatArgs is set only together with resId.
     */
    val text: String?
    val resId: Int?
    val formatArgs: Array<out Any>?

    /** 即時文字列として生成 */
    constructor(text: String) {
        this.text = text
        this.resId = null
        this.formatArgs = null
    }

    /**
     * リソースIDを使用して遅延評価される文字列プロバイダを生成。
     */
    constructor(resId: Int) {
        this.resId = resId
        this.text = null
        this.formatArgs = null
    }

    /**
     * フォーマット引数付きのリソース文字列プロバイダを生成。
     */
    constructor(resId: Int, vararg formatArgs: Any) {
        this.resId = resId
        this.formatArgs = formatArgs
        this.text = null
    }

    /**
     * 文字列リソースの解決：遅延時にローカライズ対応（フォーマット有無を判定）
     */
    @Composable
    fun resolve(): String {
        // Text wins first; otherwise the resource is looked up, and it is formatted when arguments
        // exist. A call such as AdaptiveString(id, 3) uses stringResourceFormatted(id, 3). A
        // single-argument AdaptiveString(id) picks the non-vararg constructor, leaving formatArgs
        // null.
        return text ?: resId?.let { sid ->
            formatArgs?.let { AppUtils.stringResourceFormatted(sid, *it) } ?: AppUtils.stringResource(sid)
        }.orEmpty()
    }

    /**
     * HTMLを含む場合はタグ除去済みのテキストとして取得。
     */
    @Composable
    fun resolveDisplayText(): String = resolve().let {
        // A string such as "<b>Hi</b>" matches and is rendered by Html.fromHtml in legacy mode, so
        // toString yields "Hi"; text without a tag is returned as resolved.
        if (ImagePathBuilder.HTML_TAG_PATTERN.containsMatchIn(it)) {
            Html.fromHtml(resolve(), Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            resolve()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdaptiveString

        if (text != other.text) return false
        if (resId != other.resId) return false
        // Arrays are compared by content, because != on arrays compares identity; hashCode uses
        // contentHashCode to stay consistent.
        if (formatArgs != null) {
            if (other.formatArgs == null) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
        } else if (other.formatArgs != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
        return result
    }
}
