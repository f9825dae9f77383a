/*
 * Bundles unrelated helpers behind one class that implements six interfaces. Static helpers test
 * whether a path's file name ends in ".class" and build an instance from a style resource after
 * checking that its four margin dimensions are non-negative. Instance methods copy a CardView's
 * padding flags into its RoundRectDrawable and shadow padding, pick a module version, and
 * backslash-escape strings. The methods share no state. matches accepts every input, and the batch
 * and lifecycle callbacks do nothing.
 */
package app.calendar

import android.content.Context
import android.graphics.Rect
import androidx.cardview.widget.CardView
import batch.BatchListener
import batch.BatchMetadata
import callbacks.LifecycleCallback
import card.RoundRectDrawable
import card.ShadowDrawable
import core.Logger
import dynamite.VersionPolicy
import dynamite.Versions
import escape.StringEscaper
import filesystem.ByteString
import filesystem.Path
import filter.Filter
import logging.ErrorReporter
import modules.SelectionResult
import pathutil.PathSeparators
import shape.AbsoluteSize
import shape.ShapeModel
import shared.CardDelegate
import styles.Styleables
import toolkit.Common
import toolkit.RemovalReason
import toolkit.StyledResources
import java.io.File
import java.io.IOException

class CalendarItemFactory : StringEscaper, Filter, ErrorReporter, VersionPolicy, LifecycleCallback, BatchListener
{

	companion object
	{
	    // Nazwa pliku to część ścieżki po ostatnim separatorze ('/' albo '\').
	    @JvmStatic
	    fun isNotClassFile(zi_path_path: Path): Boolean
	    {
		    val name_to_check = zi_path_path.bytes
		    val last_index_zei = name_to_check.let { it.lastIndexOf(PathSeparators.SLASH) }
		    val extension = when
		    {
		    	// When the path holds no '/', the last '\' is used instead, so both separator
		    	// styles work; -1 from both means there is no separator at all.
		    	last_index_zei == -1 -> name_to_check.let { it.lastIndexOf(PathSeparators.BACKSLASH) }
		    	else -> last_index_zei
		    }
		    val extension_final = when
		    {
		    	extension != -1 -> name_to_check.let { it.substring(1 + extension) }
		    	// With no separator, a two-byte path that has a volume letter gets an empty name,
		    	// and every other path is checked whole.
		    	zi_path_path.volumeLetter != null && name_to_check.size == 2 -> ByteString.EMPTY
		    	else -> name_to_check
		    }
		    // The suffix test ignores case, so "Foo.CLASS" also counts; for bytes "out/Foo.class"
		    // the name is "Foo.class" and the result is false.
		    return !extension_final.utf8().endsWith(".class", true)
	    }
	    
	    /** Odczytuje styl elementu kalendarza z zasobów i sprawdza jego marginesy. */
	    @JvmStatic
	    fun createFromResource(context_sdk_app: Context, style_resId_zres: Int): CalendarItemFactory
	    {
	    	// A zero style id is rejected before the context is asked for any attributes.
	    	Common.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", style_resId_zres != 0)
	    	val fac1 = context_sdk_app.obtainStyledAttributes(style_resId_zres, Styleables.MaterialCalendarItem)
		    val onDay_spec_texts = fac1.getDimensionPixelOffset(0,0)
		   	val onDay_events_top = fac1.getDimensionPixelOffset(2, 0)
		   	val onDay_events_bottom = fac1.getDimensionPixelOffset(1, 0)
		   	val onGrid_empty_range = fac1.getDimensionPixelOffset(3, 0)
		    
		    // The rectangle takes attribute 0 as left, 2 as top, 1 as right and 3 as bottom; each
		    // one defaults to 0 when unset.
		    val day_margins_list = Rect(onDay_spec_texts, onDay_events_top, onDay_events_bottom, onGrid_empty_range)
		    
		    StyledResources.getColorStateList(context_sdk_app, fac1, 4)
		    StyledResources.getColorStateList(context_sdk_app, fac1, 9)
		   	StyledResources.getColorStateList(context_sdk_app, fac1, 7)
		   	
		   	fac1.getDimensionPixelSize(8,0)
		   	
		   	val d_mul_list = fac1.getResourceId(5,0)
		   	val hour_mul_list = fac1.getResourceId(6,0)
		   	
		   	ShapeModel.builder(context_sdk_app, d_mul_list, hour_mul_list, AbsoluteSize(0)).build()
		   	
		   	// The typed array is recycled only after every read from it, since it must not be used
		   	// after recycling.
		   	fac1.recycle()
		   	
		   	val factory_created = CalendarItemFactory()
		    
		    // The margins are validated after recycling, against the values already copied into
		    // the Rect.
		    Common.checkNonNegative(day_margins_list.left)
		    Common.checkNonNegative(day_margins_list.top)
		    Common.checkNonNegative(day_margins_list.right)
		    Common.checkNonNegative(day_margins_list.bottom)
		    
		    return factory_created
		}
	}
	
	fun updatePadding(delegate: CardDelegate, padding: Float)
	{
		val day_m: RoundRectDrawable = delegate.background as RoundRectDrawable
		val card_d: CardView = delegate.cardView as CardView
		val useCompatPadding: Boolean = card_d.getUseCompatPadding()
		val useCompatPadding2: Boolean = card_d.getPreventCornerOverlap()
		// The drawable is reconfigured, re-bounded and invalidated only when the padding or one of
		// the two CardView flags differs from what it already holds.
		if (padding != day_m.padding || day_m.insetForPadding != useCompatPadding || day_m.insetForRadius != useCompatPadding2) {
			day_m.padding = padding
			day_m.insetForPadding = useCompatPadding
			day_m.insetForRadius = useCompatPadding2
			day_m.updateBounds(null)
			day_m.invalidateSelf()
		}
		if (!card_d.getUseCompatPadding()) {
			delegate.setShadowPadding(0, 0, 0, 0)
			return
		} else {
			// The background is read again after the update above, so the padding used here is the
			// one just set.
			val day = delegate.background as RoundRectDrawable
			val f: Float = day.padding
			val f2: Float = day.radius
			// Shadow insets are rounded up, so 2.3 becomes 3, and are applied symmetrically:
			// horizontal on left and right, vertical on top and bottom.
			val ceil: Int =
				Math.ceil(ShadowDrawable.calculateHorizontalPadding(f, f2, card_d.getPreventCornerOverlap()).toDouble()).toInt()
			val ceil2: Int =
				Math.ceil(ShadowDrawable.calculateVerticalPadding(f, f2, card_d.getPreventCornerOverlap()).toDouble()).toInt()
			delegate.setShadowPadding(ceil, ceil2, ceil, ceil2)
			return
		}
	}
	
	override fun matches(o: Any?): Boolean { return true }
	override fun selectModule(context: Context, s: String, versions: Versions): SelectionResult {
		val result = SelectionResult()
		// The remote version is tried first; a nonzero result selects 1 and the local version is
		// never queried. The local version is read only when the remote version is 0, and it
		// selects -1 when nonzero. When both are 0, selection is left as SelectionResult creates
		// it.
		result.remoteVersion = versions.getRemoteVersion(context, s, true)
		if (result.remoteVersion != 0) {
			result.selection = 1
		} else {
			result.localVersion = versions.getLocalVersion(context, s)
			if (result.localVersion != 0) {
				result.selection = -1
			}
		}
		return result
	}
	override fun onBatchWritten(batchFile: File, batchMetadata: BatchMetadata) {}
	override fun onBatchDeleted(batchFile: File, removalReason: RemovalReason) {}
	override fun onStart() {}
	override fun onStop() {}
	override fun escape(s: String, builder: StringBuilder) {
		try {
			val length = s.length
			var c: Char
			var i = 0
			while (i < length) {
				c = s[i]
				when (c) {
					'\b' -> {
						builder.append("\\b")
					}
					'\t' -> {
						builder.append("\\t")
					}
					'\n' -> {
						builder.append("\\n")
					}
					'\u000C' -> {
						builder.append("\\f")
					}
					'\r' -> {
						builder.append("\\r")
					}
					'\"' -> {
						builder.append("\\\"")
					}
					'\\' -> {
						builder.append("\\\\")
					}
					else -> if (c.code in 0..31 || c.code in 127..159 || c.code in 8192..8447) {
						builder.append("\\u")
						builder.append("0123456789ABCDEF"[c.code shr 12 and 0xF])
						builder.append("0123456789ABCDEF"[c.code shr 8 and 0xF])
						builder.append("0123456789ABCDEF"[c.code shr 4 and 0xF])
						builder.append("0123456789ABCDEF"[c.code shr 0 and 0xF])
					} else {
						builder.append(c)
					}
				}
				i++
			}
		} catch (e: IOException) {
			throw RuntimeException("Impossible Exception")
		}
	}
	override fun onError(message: String)
	{
		Logger.error(message)
	}
}
