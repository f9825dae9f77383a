package app.di2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.request.ImageRequest
import app.ekyc.reader.ReaderStateHandler
import sc.luup.luup_android.RemoteNotificationService

/**
 * Loads the image at [imageUri] with Coil and returns it as a [Bitmap],
 * or null if loading fails or the result is not a bitmap.
 */
public suspend fun loadNotificationBitmap(service: RemoteNotificationService, imageUri: Uri): Bitmap? = runCatching {
  val imageLoader = ReaderStateHandler(service).imageLoader
  // Disabling hardware bitmaps yields a software bitmap whose pixels can be copied into the
  // notification.
  val request = ImageRequest.Builder(service).data(imageUri).allowHardware(false).build()

  val result = imageLoader.execute(request)

  when (val drawable = result.drawable) {
    is BitmapDrawable -> drawable.bitmap

    else -> null
  }
}.getOrNull()
