/*
 * Makes AppCompat inflation create a MigrationTextView wherever it would build a text view, so
 * layouts get that subclass without changing their tags.
 */
package sc.luup.luup_android.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.AppCompatTextView
import widget.MigrationTextView

class TextViewMigrationAppCompatViewInflater : AppCompatViewInflater() {
    override fun createTextView(context: Context, attrs: AttributeSet?): AppCompatTextView =
        MigrationTextView(context, attrs)
}
