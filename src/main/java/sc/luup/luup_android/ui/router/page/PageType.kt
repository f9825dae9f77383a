/*
 * Lists the screens a deep link can reach, each named by a first code and an optional second one.
 * path gives the slash-led form, matched against custom-scheme links. transitionCode gives the
 * bare form, matched against one-link values. Both lookups return the first match in declaration
 * order, or MAP when none match.
 */
package sc.luup.luup_android.ui.router.page

enum class PageType(val code: String, private val secondCode: String = "", val hasDynamicParam: Boolean = false) {
    PROFILE("profile"),
    COUPONS("coupons"),
    COUPONS_REGISTER("coupons", "register", hasDynamicParam = true),
    RIDES("rides"),
    REFER_FRIEND("refer_friend"),
    USER_GUIDE_CYCLE("userguide", "cycle"),
    USER_GUIDE_BICYCLE("userguide", "bicycle"),
    USER_GUIDE_KICKBOARD("userguide", "kickboard"),
    MAP("map"),
    PAYMENT_CARD_FORM("payment", "card_form"),
    RIDE_PREPARATION("ride_preparation"),
    NEW_RIDE_PREPARATION("new_ride_preparation"),
    REVISED_RULE_TEST("revised_rule_test"),
    TRAFFIC_ACT_TEST_RESULT("traffic_act_test_result"),
    SUBSCRIPTION("subscription"),
    PORT_DETAIL("ports", hasDynamicParam = true),
    ;

    private val hasSecondCode: Boolean get() =
        secondCode.isNotEmpty()


    val path: String
        get() {
            return if (hasSecondCode) {
                "/$code/$secondCode"
            } else {
                "/$code"
            }
        }

    val transitionCode: String
        get() = if (hasSecondCode) {
            "$code/$secondCode"
        } else {
            code
        }

    companion object {
        fun fromPath(path: String): PageType {
            return PageType.values().firstOrNull {
                // Entries with a dynamic param also match longer paths, so "/coupons/register/X"
                // maps to COUPONS_REGISTER. COUPONS, though declared earlier, only matches exactly
                // and skips it.
                if (it.hasDynamicParam) it.path == path || path.startsWith("${it.path}/") else it.path == path
            } ?: MAP
        }

        fun fromTransitionCode(transitionCode: String): PageType {
            return PageType.values().firstOrNull {
                if (it.hasDynamicParam) it.transitionCode == transitionCode || transitionCode.startsWith("${it.transitionCode}/") else it.transitionCode == transitionCode
            } ?: MAP
        }
    }
}
