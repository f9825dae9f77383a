package sc.luup.luup_android.extension

import android.view.View

/**
 * for DataBinding
 * <TextView
        android:text="@string/replace_test_t"
        bind:clickableText="@{`LINK TEXT`}"
        bind:onClickLinkListener="@{() -> onClickLinkListener()}"
 * />
 */
interface OnClickLinkListener {
    /**
     * With one abstract method, the binding lambda in the layout can implement it.
     */
    fun onClickLink(view: View)
}
