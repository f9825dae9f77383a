package sc.luup.luup_android.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import sc.luup.luup_android.util.BitmapUtil

/** The longest side a photo is decoded at; larger photos are sampled down. */
private const val MAX_PHOTO_SIZE = 4096

/**
 * Decodes the photo at this Uri, sampled down to fit MAX_PHOTO_SIZE, or null when it can't be read.
 */
fun Uri.getHandleSamplingBitmap(context: Context): Bitmap? = runCatching {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // The bounds pass reads only the size, so the stream is opened again for the pixels.
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) }
    options.inSampleSize = BitmapUtil.calculateInSampleSize(options, MAX_PHOTO_SIZE, MAX_PHOTO_SIZE)
    options.inJustDecodeBounds = false
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) }
}.getOrNull()
