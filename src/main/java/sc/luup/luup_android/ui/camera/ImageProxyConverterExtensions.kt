/*
 * Extension form of ImageProxyConverter.toBitmap, defaulting to no rotation and quality 100.
 */
@file:JvmName("ImageProxyConverterKt")

package sc.luup.luup_android.ui.camera

import android.graphics.Bitmap

import androidx.camera.core.ImageProxy

fun ImageProxy.toBitmap(rotationDegree: Int = 0, quality: Int = 100): Bitmap? =
    ImageProxyConverter.toBitmap(this, rotationDegree, quality)
