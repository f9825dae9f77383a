/*
 * Navigation action with no state, so equality depends only on the type.
 */
package app.map

class OpenInAppBrowser : NavigationAction() {
    /**
     * Any two OpenInAppBrowser instances compare equal, so the hashCode below is a constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is OpenInAppBrowser
    }

    override fun hashCode(): Int {
        return 2131887811.hashCode()
    }

    override fun toString(): String {
        // Fixed text reporting a null title and the same number that hashCode uses.
        return "OpenInAppBrowser(titleResId=null, urlResId=2131887811)"
    }
}
