/*
 * Image helpers: one draws a drawable resource, scaled by a factor, into a map marker descriptor;
 * the other chooses a BitmapFactory sample size from the outWidth and outHeight already in the
 * options.
 */
package sc.luup.luup_android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class BitmapUtil {
    companion object {
        /**
         * ベクターイメージのbitmapを生成する
         * @param context コンテキスト
         * @param vectorResId DrawableのリソースID
         *
         * @return 生成したBitmapDescriptor
         */
        fun bitmapDescriptorFromVector(
            context: Context,
            @DrawableRes vectorResId: Int,
            iconSize: Double = 1.0,
        ): BitmapDescriptor {
            val drawable = ContextCompat.getDrawable(context, vectorResId)!!
            // The bounds and the bitmap use the same scaled size, so the drawable fills the bitmap
            // exactly; a 48x48 drawable with iconSize 1.5 becomes 72x72, and both sides must stay
            // at least 1 pixel for createBitmap.
            drawable.setBounds(
                0,
                0,
                (drawable.intrinsicWidth * iconSize).toInt(),
                (drawable.intrinsicHeight * iconSize).toInt()
            )
            val bitmap = Bitmap.createBitmap(
                (drawable.intrinsicWidth * iconSize).toInt(),
                (drawable.intrinsicHeight * iconSize).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * 要求サイズに合わせて画像を縮小する際の縮小率を算出する
         */
        fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
        ): Int {
            val width = options.outWidth
            val height = options.outHeight
            if (height > reqHeight || width > reqWidth) {
                // These are rounded ratios of actual size to requested size, and the smaller one
                // becomes the starting sample size.
                val halfHeight = kotlin.math.round(height.toFloat() / reqHeight.toFloat()).toInt()
                val halfWidth = kotlin.math.round(width.toFloat() / reqWidth.toFloat()).toInt()
                // 縮小率は最低でも1
                var inSampleSize = kotlin.math.min(halfHeight, halfWidth).coerceAtLeast(1)
                val totalPixels = width * height
                val totalReqPixelsCap = reqWidth * reqHeight * 2

                // Raises the sample size until the decoded pixel count is at most twice the
                // requested area: 4000x3000 against 1000x1000 starts at 3, and 12,000,000 / 9 is
                // under 2,000,000, so 3 is returned.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }

                return inSampleSize
            }
            // An image already within both requested dimensions is decoded at full size.
            return 1
        }
    }
}
