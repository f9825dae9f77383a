package app.ui.components3

import M0.Y0_2
import M0.Y1_2
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import appbar.appBarColors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import designsystem.AppTheme
import designsystem.AppTopBar
import h8.M_2
import map.Guide
import scope.ComponentScope
import theme.LocalColorToken
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

const val INITIAL_VALUE = 0

/**
 * Shows the banner drawable at full width, with the whole image as the tap target and a bounded
 * ripple. The interaction source is remembered, so it survives recomposition. The null
 * contentDescription leaves the image unlabeled for accessibility services.
 */
@Composable
fun ComponentScope.JobAdBanner(
    onJobAdBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.banner_job_ad_bike),
        contentDescription = null,
        modifier = modifier.fillMaxWidth().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true),
            onClick = onJobAdBannerClick
        ),
        contentScale = ContentScale.g,
    )
}

/**
 * Select mode bar
 * @param mapState [Guide] 地図と操作に関する状態
 * @param onSelectModeCloseButtonClick [() -> Unit] 選択モードを解除ボタンのクリック時の操作
 */
@Composable
fun SelectModeBar(
    mapState: Guide,
    onSelectModeCloseButtonClick: () -> Unit,
) {
    // Outside select mode nothing is emitted, so callers can place this bar unconditionally.
    if(mapState.isSelectMode) {
        val colors = appBarColors(containerColor = LocalColorToken.current.backgroundPrimary)
        AppTopBar(
            title = {
                SelectModeTitle(mapState = mapState)},
            actions = {
                CloseIconButton(onClick = onSelectModeCloseButtonClick)},
            colors = colors
        )
    }
}

/**
 * Passes fourteen theme colors to Y0_2.d by position, so their order matters. The first four are
 * based on primary and the next four on onPrimary, with the third and seventh at 30% alpha. Then
 * come transparent, two secondary entries, Color.h, outline at 30% alpha and onSecondary.
 */
@Composable
fun createColors(

): Y1_2 {
    return Y0_2.d(
        AppTheme.colors.primary,
        AppTheme.colors.primary,
        AppTheme.colors.primary.copy(alpha = 0.3f),
        AppTheme.colors.primary,
        AppTheme.colors.onPrimary,
        AppTheme.colors.onPrimary,
        AppTheme.colors.onPrimary.copy(alpha = 0.3f),
        AppTheme.colors.onPrimary,
        Color.Transparent,
        AppTheme.colors.secondary,
        AppTheme.colors.secondary,
        Color.h,
        AppTheme.colors.outline.copy(alpha = 0.3f),
        AppTheme.colors.onSecondary
    )
}
/**
 * Throws NullPointerException with message, which may itself be null, only when obj is null.
 */
fun checkNotNull(obj: Any?, message: String?) {
    if (obj == null) throw NullPointerException(message)
}

/**
 * Blocks the calling thread for up to 30 000 ms, so it has to run off the main thread. A null
 * argument returns null without waiting.
 */
fun getAppCheckToken(firebaseAppCheck: Ba.b_2?): String? {
    if (firebaseAppCheck == null) {
        return null
    }
    // Only execution failure, interruption and timeout are caught. Anything else propagates to the
    // caller, such as a failed cast of the argument or the result.
    try {
        val appCheckTokenResult = Tasks.await(
            (firebaseAppCheck as za.d_2).b(false),
            30000,
            TimeUnit.MILLISECONDS
        ) as za.c_2
        // A non-null b is only logged as a warning, and a is returned anyway.
        if (appCheckTokenResult.b != null) {
            Log.w(
                "StorageUtil",
                "Error getting App Check token; using placeholder token instead. Error: " + appCheckTokenResult.b
            )
        }
        return appCheckTokenResult.a
    } catch (e: ExecutionException) {
        Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
        return null
    } catch (e2: InterruptedException) {
        Log.e("StorageUtil", "Unexpected error getting App Check token: $e2")
        return null
    } catch (e3: TimeoutException) {
        Log.e("StorageUtil", "Unexpected error getting App Check token: $e3")
        return null
    }
}


/**
 * Blocks for up to 30 000 ms and returns the token only when it is non-empty. TextUtils.isEmpty
 * treats a null firebaseAuth's null token and "" alike, so both end in a warning and null. The
 * three caught exceptions are logged as errors and also give null.
 */
fun getAuthToken(firebaseAuth: Fa.a_2?): String? {
    try {
        val token = if (firebaseAuth != null) {
            val auth = firebaseAuth as FirebaseAuth
            (Tasks.await(
                auth.d(auth.f, false),
                30000,
                TimeUnit.MILLISECONDS
            ) as Ea.i_2).a
        } else {
            null
        }
        if (!TextUtils.isEmpty(token)) {
            return token
        }
        Log.w("StorageUtil", "no auth token for request")
    } catch (e: ExecutionException) {
        Log.e("StorageUtil", "error getting token $e")
    } catch (e2: InterruptedException) {
        Log.e("StorageUtil", "error getting token $e2")
    } catch (e3: TimeoutException) {
        Log.e("StorageUtil", "error getting token $e3")
    }
    return null
}

/**
 * Takes a URL and returns an equivalent Uri object that will directly map into a StorageReference.
 *
 *
 * This accepts URLs of the following types:
 *
 * * `gs://bucket/object/path`
 * * `https://firebasestorage.googleapis.com/b/bucket/o/object/path`
 *
 * @param url A url pointing to a Google Cloud Storage object
 * @return a gs:// style URI pointing to that same object
 */
fun toStorageUri(url: String?): Uri? {
    if (TextUtils.isEmpty(url)) {
        return null
    }
    val firebaseHost: Uri = tc.b_2.k
    if (url!!.lowercase(Locale.getDefault()).startsWith("gs://")) {
        val bucket = normalizePath(url.substring(5))
        val encoded = if (!TextUtils.isEmpty(bucket)) {
            // Uri.encode also escapes slashes, and they are restored right after, so the
            // bucket/object split survives while spaces stay escaped. For example, my-bucket/a
            // b/c.jpg becomes my-bucket/a%20b/c.jpg.
            val encoded = Uri.encode(bucket)
            M_2.i(encoded)
            encoded.replace("%2F", "/")
        } else {
            ""
        }
        return Uri.parse("gs://$encoded")
    }
    val inputUri = Uri.parse(url)
    val scheme = inputUri.scheme
    // A missing scheme is rejected with IllegalArgumentException. So is any scheme for which M_2.m
    // is false against both lowercased http and https.
    if (scheme == null || (!M_2.m(
            scheme.lowercase(Locale.getDefault()),
            "http"
        ) && !M_2.m(scheme.lowercase(Locale.getDefault()), "https"))
    ) {
        Log.w(
            "StorageUtil",
            "FirebaseStorage is unable to support the scheme:$scheme"
        )
        throw IllegalArgumentException("Uri scheme")
    }

    val authority = inputUri.authority
    // startIndex is where tc.b_2.k's authority first occurs in the lowercased URL authority. It is
    // 0 when the URL is on that host itself, larger when a bucket prefix precedes it, and -1 when
    // it is absent.
    val startIndex =
        authority!!.lowercase(Locale.getDefault()).indexOf(firebaseHost.authority!!)
    var encodedPath = inputUri.encodedPath
    M_2.i(encodedPath)
    // Turning %2F back into / first means an object sent as images%2Fx.jpg splits the same way as
    // images/x.jpg.
    encodedPath = encodedPath!!.replace("%2F", "/")
    val bucketName: String?
    val objectName: String
    // For the path /v0/b/my-bucket/o/images/x.jpg, /b/ is at 3 and the next slash after 6 is at
    // 15, giving bucket my-bucket. /o/ is at 15, so the object is the text from 18 on,
    // images/x.jpg. Without /o/ the object name is empty.
    if (startIndex == 0 && encodedPath.startsWith("/")) {
        val bucketStartIndex = encodedPath.indexOf("/b/", 0)
        val bucketEndIndex = encodedPath.indexOf("/", bucketStartIndex + 3)
        val objectNameStartIndex = encodedPath.indexOf("/o/", 0)
        if (bucketStartIndex == -1 || bucketEndIndex == -1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            )
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }
        bucketName = encodedPath.substring(bucketStartIndex + 3, bucketEndIndex)
        val objectNameEndIndex = objectNameStartIndex + 3
        objectName = if (objectNameStartIndex != -1) encodedPath.substring(objectNameEndIndex) else ""
    } else {
        // This branch rejects three cases: the host is absent (-1), it is at 0 with a path that
        // does not start with /, or it is at 1. For an authority my-bucket.H, where H is the host
        // authority, startIndex is 10 and the bucket is the 9 characters before the dot.
        if (startIndex <= 1) {
            Log.w(
                "StorageUtil",
                "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl()."
            );
            throw IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().")
        }
        val startIndex = startIndex - 1
        val authority2 = inputUri.authority
        if (authority2 == null) {
            bucketName = null
        } else {
            bucketName = authority2.substring(0, startIndex)
        }
        objectName = encodedPath
    }
    M_2.g(bucketName, "No bucket specified")
    return Uri.Builder()
        .scheme("gs")
        .authority(bucketName)
        .encodedPath(objectName)
        .build()
}

/**
 * Stores repeatCount under coil#repeat_count in the receiver's o. On first use o is created with
 * Kf.p_2(2) and assigned back, so later calls reuse it. -1 is the lowest accepted value; -2 fails
 * require before anything is written.
 */
fun v4.i_2.setRepeatCount(repeatCount: Int) {
    require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
    val value = repeatCount.toString()
    val parameters = o ?: Kf.p_2(2).also { o = it }
    parameters.a.put("coil#repeat_count", v4.o(repeatCount, value))
}
/**
 * Resolves a given `attrRes` to the corresponding value for the current theme
 *
 * @param context A context to resolve the attribute
 * @param attrRes A resource id to fetch from the current theme.
 * @return A [TypedValue] for the given attribute, or `null` if it failed to resolve.
 */
fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
    // resolveRefs is true, so attributes that reference other resources are followed to their
    // final value. Each call makes a new TypedValue.
    val outValue: TypedValue = TypedValue()
    val wasResolved: Boolean = context.theme.resolveAttribute(attrRes, outValue, true)
    return if (wasResolved) {
        outValue
    } else {
        null
    }
}

/**
 * Fetches a boolean attribute value from the current theme. If the value is not present, returns
 * the given default.
 *
 * @param context A context to resolve the attribute
 * @param attributeResId The attribute to search for.
 * @param defaultValue The default value if the attribute can't be found
 * @return The boolean value of the `attributeResId` if present, else the `defaultValue`
 */
fun getThemeBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    // Only a resolved value of type 18 is read as a boolean, with any non-zero data meaning true.
    // A missing attribute, or a value of any other type, gives defaultValue.
    val value: TypedValue? = resolveThemeAttribute(context, attributeResId)
    return if (value != null && value.type == 18) {
        value.data != 0
    } else {
        defaultValue
    }
}

fun requireThemeAttribute(context: Context, componentName: String, resId: Int): TypedValue {
    val value: TypedValue? = resolveThemeAttribute(context, resId)
    // The message lambda runs only when resolution failed, so getResourceName is called only on
    // that path. The failure is thrown as IllegalArgumentException.
    requireNotNull(value) {
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName,
            context.resources.getResourceName(resId)
        )
    }
    return value
}

/**
 * The template is formatted only on failure, but the caller still evaluates args on every call.
 */
fun checkArgument(condition: Boolean, template: String, vararg args: Any?) {
    if (!condition) {
        throw IllegalArgumentException(
            String.format(
                template,
                *args
            )
        )
    }
}

/**
 * Formats [number] with grouping separators, e.g. `1,234,567`.
 */
fun formatNumber(number: Int): String {
    // String.format uses the default locale, so 1234567 gives 1,234,567 under an English locale
    // and 1.234.567 under a German one. Negative numbers keep their sign, as in -1,234.
    return String.format("%,d", number)
}
