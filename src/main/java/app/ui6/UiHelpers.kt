/*
 * Gathers static helpers, reached through the companion of an abstract class: conversions between
 * Kotlin and Java class objects, text and byte escaping, float packing and interpolation math, a
 * WorkManager request for a ride-end image upload, a lookup of a loader thread's class loader, and
 * Jetpack Compose screens and widgets. The only mutable shared state is the set of thread and
 * class-loader fields, and only getDynamiteClassLoader reads or writes them, under the companion's
 * lock. The web screen is built as showWebScreenWithViewModel → showWebScreen → showMainMenu. Each
 * step passes its callbacks down unchanged, and the created WebView is stored back into
 * WebUiState. The abstract instance methods at the end are left to subclasses; no companion helper
 * calls them.
 */
package app.ui6

import Be.k_2
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.google.protobuf.ByteString
import components.AppTextField
import components.NetworkErrorView
import components.showConfirmDialog
import input.SerialNumberInput
import items.ItemStyle
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import links.ExternalLinks
import loading.LoadingIndicator
import app.model.RideId
import app.model.UserId
import rows.ContentView
import rows.ListRow
import sc.luup.luup_android.R
import sc.luup.luup_android.worker.DelegatingWorker
import sc.luup.luup_android.worker.SendImageOnRideEndWorker
import screencontent.ContentHolder
import theme.LocalAppColors
import theme.LocalAppTypography
import web.UrlHandler
import webclient.WebScreenClient
import webscreen.WebScreenArgs
import webscreen.WebScreenViewModel
import webstate.WebUiState
import webview.ErrorChromeClient
import webview.HandlerWebViewClient

abstract class UiHelpers {
    companion object {
        @JvmStatic
        fun getKotlinClass(c1: Class<*>): KClass<*> = c1.kotlin
        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> = kClass.java
        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            val c1 = kClass.java
            if (!c1.isPrimitive) {
                return c1
            }
            return when (c1.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> c1
            }
        }
        @JvmStatic
        fun getPrimitiveClass(kClass: KClass<*>): Class<*>? {
            val c1 = kClass.java
            if (c1.isPrimitive) {
                return c1
            }
            return when (c1.name) {
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }
        @JvmStatic
        fun getAnnotationKClass(annotation: Annotation): KClass<out Annotation> =
            annotation.annotationClass
        @JvmStatic
        fun appendQuoted(key: String, builder: StringBuilder) {
            builder.append('"')
            for (ch in key) {
                when (ch) {
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '"' -> builder.append("%22")
                    else -> builder.append(ch)
                }
            }
            builder.append('"')
        }
        @JvmStatic
        fun enqueueSendImageWorker(context: Context, userId: UserId, rideId: RideId, cameraUri: Uri) {
            // With KEEP, a second request under the same unique name is dropped while an earlier
            // one is still pending or running. Because the name is fixed, at most one upload of
            // this kind is in flight at a time, whatever the ride.
            val policy = ExistingWorkPolicy.KEEP
            // The request targets DelegatingWorker. The input data carries the
            // SendImageOnRideEndWorker class name under its own key, plus the ids and URI as
            // strings, so every value must survive toString().
            val work = OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setBackoffCriteria(
                    backoffPolicy = BackoffPolicy.LINEAR,
                    backoffDelay = 30000,
                    timeUnit = TimeUnit.MILLISECONDS,
                )
                .setInputData(
                    Data.Builder()
                        .putString("RouterWorkerDelegateClassName", SendImageOnRideEndWorker::class.java.name)
                        .putString("userId", userId.toString())
                        .putString("rideId", rideId.toString())
                        .putString("cameraUri", cameraUri.toString())
                        .build(),
                )
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("SendImageOnRideEndWorker", policy, listOf(work))
        }
        // Packs two floats into one long: the first into the high 32 bits, the second into the low 32 bits.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long =
            java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L or (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32)
        /**
         * Takes a value made by packFloats, halves both halves and repacks them. For example, the
         * pair (4f, -6f) becomes (2f, -3f).
         */
        @JvmStatic
        fun halveOffset(l: Long): Long {
            // 9205357640488583168L marks an unspecified packed value
            if (l == 9205357640488583168L) {
                throw IllegalStateException()
            } else {
                // The high word is unpacked as the first float and the low word as the second,
                // mirroring packFloats. There, the low word is masked to 32 bits so that a
                // negative second float's sign extension cannot overwrite the first float's bits.
                return packFloats(java.lang.Float.intBitsToFloat((l shr 32).toInt()) / 2.0F, java.lang.Float.intBitsToFloat(l.toInt()) / 2.0F)
            }
        }
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            // The size is only an initial capacity; escapes make the result longer than the byte
            // count.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.byteAt(i)
                when (b.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    12 -> builder.append("\\f")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    9 -> builder.append("\\t")
                    11 -> builder.append("\\v")
                    else -> {
                        // Kotlin bytes are signed, so the range check on the signed value sends
                        // every byte of 128 and above (negative here) to the octal branch.
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // The masks after each shift take only the low eight bits of the
                            // sign-extended int. For example, byte -1 (0xFF) yields digits 3, 7,
                            // 7, giving \377, and byte 0 gives \000.
                            builder.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                            builder.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                            builder.append((48 + (b.toInt() and 7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }
        /**
         * Linear interpolation: f3 = 0 gives f1 and f3 = 1 gives f2. For example, lerp(10, 20,
         * 0.25) = 12.5. f3 is not clamped, so values outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(f1: Float, f2: Float, f3: Float): Float = f1 * (1 - f3) + f2 * f3
        // Bit-level initial guess refined by two Newton steps.
        @JvmStatic
        fun approximateCubeRoot(f1: Float): Float {
            val intBitsToFloat = java.lang.Float.intBitsToFloat(((java.lang.Float.floatToRawIntBits(f1).toLong() and 8589934591L) / 3L).toInt() + 709952852)
            // Each step is Newton's method for x³ = f1, x − (x − f1/x²)/3. For f1 = 8 and x = 2
            // the step gives 2 − (2 − 8/4)/3 = 2, a fixed point, so an exact guess is left
            // unchanged.
            val f2 = intBitsToFloat - .33333334f * (intBitsToFloat - f1 / (intBitsToFloat * intBitsToFloat))
            return f2 - .33333334f * (f2 - f1 / (f2 * f2))
        }
        /**
         * Interpolates between two ints by f1 and rounds half up. For example, lerpInt(0.5, 0, 3)
         * = 0 + round(1.5) = 2.
         */
        @JvmStatic
        fun lerpInt(f1: Float, i2: Int, i3: Int): Int = i2 + Math.round((i3 - i2).toDouble() * f1).toInt()
        @JvmField
        var spareThread: Thread? = null
        /**
         * Holds the thread named "GmsDynamite" once getDynamiteClassLoader finds or starts it.
         * Later calls skip the thread-group search while it is set.
         */
        @JvmField
        var loaderThread: Thread? = null
        /**
         * Caches the class loader read from loaderThread. Once it is non-null,
         * getDynamiteClassLoader returns it at once; while it is null, every call reads the
         * thread's context class loader again.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                if (loaderThread == null) {
                    // The search starts from the main looper thread's group. If that group is
                    // null, loaderThread stays null and the method returns null below.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup == null) {
                        loaderThread = null
                    } else {
                        // This inner lock is on the Void class object, a process-wide monitor
                        // shared with any other code that synchronizes on the same class.
                        synchronized(Void::class.java) {
                            try {
                                // activeGroupCount is only an estimate, and enumerate fills at
                                // most the array's length. Slots may stay null, which is why the
                                // name check below uses a safe call.
                                val groups = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
                                threadGroup.enumerate(groups)
                                var i = 0
                                var threadGroup2: ThreadGroup? = null
                                while (true) {
                                    if (i >= groups.size) {
                                        break
                                    } else {
                                        val threadGroup3 = groups[i]
                                        if ("dynamiteLoader".equals(threadGroup3?.name)) {
                                            threadGroup2 = threadGroup3
                                            break
                                        } else {
                                            i++
                                        }
                                    }
                                }
                                if (threadGroup2 == null) {
                                    // If no child group named "dynamiteLoader" exists, one is
                                    // created under the main thread's group, so later calls find
                                    // it by name.
                                    threadGroup2 = ThreadGroup(threadGroup, "dynamiteLoader")
                                }
                                val threads = arrayOfNulls<Thread>(threadGroup2.activeCount())
                                threadGroup2.enumerate(threads)
                                var i2 = 0
                                var thread: Thread? = null
                                while (true) {
                                    if (i2 >= threads.size) {
                                        break
                                    } else {
                                        val thread2 = threads[i2]
                                        if ("GmsDynamite".equals(thread2?.name)) {
                                            thread = thread2
                                            break
                                        } else {
                                            i2++
                                        }
                                    }
                                }
                                if (thread == null) {
                                    // The thread gets a null context class loader before it
                                    // starts. A freshly started thread can therefore yield a null
                                    // loader here; because null is not cached, a later call reads
                                    // the thread again.
                                    thread = k_2(threadGroup2, "GmsDynamite")
                                    loaderThread = thread
                                    thread.contextClassLoader = null
                                    thread.start()
                                }
                                loaderThread = thread
                            } catch (e: SecurityException) { Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}") }
                        }
                    }
                }
                if (loaderThread == null) {
                    return null
                }
                // Locking on the thread object serializes the read with any other code that
                // synchronizes on the same thread.
                synchronized(loaderThread ?: return null) {
                    try { dynamiteClassLoader = loaderThread!!.contextClassLoader }
                    catch (e: SecurityException) { Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}") }
                }
            }
            return dynamiteClassLoader
        }
        @JvmStatic
        @Composable
        fun showDismissDialog(onDismissRequest: () -> Unit) {
            showConfirmDialog(
                modifier = Modifier.fillMaxWidth(),
                titleText = stringResource(R.string.caption_access_denied),
                messageText = stringResource(R.string.bonus_points_get_points_hint_link),
                cancelButtonText = stringResource(R.string.cancel),
                onDismissRequest = onDismissRequest,
                icon = {},
            )
        }

        @JvmStatic
        @Composable
        fun showColoredSurface(
            modifier: Modifier = Modifier,
            color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
            thickness: Dp = 1.dp,
            startIndent: Dp = 0.dp,
        ) {
            val indentModifier = if (startIndent.value != 0f) {
                Modifier.padding(start = startIndent)
            } else {
                Modifier
            }
            // A zero thickness is drawn as a single physical pixel.
            val targetThickness = if (thickness == Dp.Hairline) {
                (1f / LocalDensity.current.density).dp
            } else {
                thickness
            }
            Box(
                modifier
                    .then(indentModifier)
                    .fillMaxWidth()
                    .height(targetThickness)
                    .background(color = color, shape = RectangleShape)
            )
        }

        @JvmStatic
        @Composable
        fun showFadingImage(imageUrl: String) {
            // The painter state is copied here by onState, so both the image alpha and the choice
            // of placeholder drawable follow the load's progress.
            val painterState = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
            val imageAlpha by animateFloatAsState(
                if (painterState.value is AsyncImagePainter.State.Success) 1.0F else 0.0F,
                label = "",
            )
            // Stays false until the placeholder's first layout, so the placeholder is invisible
            // (alpha 0) before it has been positioned.
            val isPlaceholderPlaced = remember { mutableStateOf(false) }
            Box(Modifier) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(imageAlpha)
                        .aspectRatio(1.4719101F),
                    onState = { painterState.value = it },
                    contentScale = ContentScale.Crop,
                )
                // Drawn after the AsyncImage in the same Box with the same width and aspect ratio,
                // so it exactly covers the image. An Error state selects a different drawable from
                // the loading one.
                Image(
                    painter = painterResource(
                        if (painterState.value is AsyncImagePainter.State.Error) 2131231497 else 2131231498
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.4719101F)
                        .alpha(if (isPlaceholderPlaced.value) 1.0F - imageAlpha else 0.0F)
                        .onGloballyPositioned { isPlaceholderPlaced.value = true },
                    contentScale = ContentScale.Crop,
                )
            }
        }
        @JvmStatic
        @Composable
        fun showSlideInPanel(
            modifier: Modifier,
            visible: Boolean,
            initialOffset: Int,
            onDismissRequest: () -> Unit,
            contentColor: Color = LocalAppColors.current.primary,
            content: @Composable () -> Unit
        ) {
            val isShown = remember { mutableStateOf(false) }
            val dragOffset = remember { mutableFloatStateOf(0.0F) }
            val scope = rememberCoroutineScope()
            // The hidden offset is minus the absolute value of initialOffset, minus 80. For
            // example, initialOffset 200 gives min(200, −200) − 80 = −280.dp, which places the
            // panel above its slot. Each change animates over 300 ms.
            val offset by animateDpAsState(
                if (isShown.value) 0.dp else (minOf(initialOffset, initialOffset * -1) - 80).dp,
                tween(300),
                label = "",
            )
            // Keyed on visible, so the effect reruns only when visible changes. Turning it off
            // both hides the panel and reports the dismissal.
            LaunchedEffect(visible) {
                if (visible) {
                    isShown.value = true
                } else {
                    isShown.value = false
                    onDismissRequest()
                }
            }
            Surface(
                modifier = modifier.then(
                    Modifier
                        .offset { IntOffset(0, offset.roundToPx()) }
                        .draggable(
                            state = rememberDraggableState { delta ->
                                dragOffset.floatValue += delta
                                // Drag deltas accumulate, so an upward drag must first be undone
                                // before the sum turns positive. Resetting the sum and clearing
                                // isShown make one gesture dismiss only once.
                                if (dragOffset.floatValue > 0.0F && isShown.value) {
                                    dragOffset.floatValue = 0.0F
                                    isShown.value = false
                                    scope.launch {
                                        onDismissRequest()
                                    }
                                }
                            },
                            orientation = Orientation.Vertical,
                        )
                ),
                shape = RoundedCornerShape(10),
                color = LocalAppColors.current.background,
                contentColor = contentColor,
            ) {
                content()
            }
        }
        @JvmStatic
        @Composable
        fun showStyledText(
            text: String,
            modifier: Modifier = Modifier,
            subtitle: String? = null,
            iconRes: Int? = null,
            style: ItemStyle = ItemStyle.Default,
            valueText: String?,
            valueColor: Color? = null,
            onClick: () -> Unit,
        ) {
            ListRow(
                modifier = modifier,
                title = text,
                subtitle = subtitle,
                iconRes = iconRes,
                trailingContent = {
                    if (valueText != null) {
                        Text(
                            text = valueText,
                            color = valueColor ?: Color.Unspecified,
                        )
                    }
                },
                style = style,
                onClick = onClick,
            )
        }
        @JvmStatic
        @Composable
        fun showWebContent(
            modifier: Modifier,
            url: String,
            autoload: Boolean,
            onLoadMessage: (html: String) -> Unit,
            verticalScroll: Boolean = true,
            urlHandler: UrlHandler?,
        ) {
            val context = LocalContext.current
            val showError = remember { mutableStateOf(false) }
            val state = rememberWebViewState(url)
            val navigator = rememberWebViewNavigator()
            val chromeClient = remember { ErrorChromeClient(showError, context, onLoadMessage) }
            val client: AccompanistWebViewClient = remember {
                // A HandlerWebViewClient is used only when a urlHandler is given; otherwise the
                // plain AccompanistWebViewClient is used.
                if (urlHandler != null) HandlerWebViewClient(urlHandler) else AccompanistWebViewClient()
            }
            Box(
                modifier = modifier
            ) {
                if (showError.value) {
                    NetworkErrorView(
                        modifier = Modifier.align(Alignment.Center).fillMaxSize(),
                        onReloadClick = {
                            navigator.reload()
                            showError.value = false
                        },
                    )
                } else {
                    // The nested-scroll interop connection lets the WebView's scrolling take part
                    // in Compose nested scrolling with its parents.
                    Box(Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection())) {
                        val inspectionMode = LocalInspectionMode.current
                        WebView(
                            state = state,
                            captureBackPresses = true,
                            navigator = navigator,
                            onCreated = { webView ->
                                if (!inspectionMode) {
                                    webView.settings.loadsImagesAutomatically = autoload
                                }
                            },
                            client = client,
                            chromeClient = chromeClient,
                        )
                    }
                }
            }
        }
        @JvmStatic
        @Composable
        fun showTextInput(
            value: String,
            supportingText: String?,
            onValueChange: (String) -> Unit,
            modifier: Modifier
        ) {
            AppTextField(
                modifier = modifier,
                value = value,
                onValueChange = onValueChange,
                label = stringResource(2131887222),
                placeholder = stringResource(2131887227),
                supportingText = supportingText,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                singleLine = true,
                lengthRange = 122..122,
            )
        }
        @JvmStatic
        @Composable
        fun showSerialNumberField(
            modifier: Modifier = Modifier,
            serialNumberText: MutableState<String>,
            onDone: () -> Unit = {}
        ) {
            // The channel is conflated, so it holds at most one pending signal and send never
            // suspends.
            val focusChannel = Channel<Unit>(Channel.CONFLATED)
            // Keyed on Unit, so the signal is sent once when the field first enters the
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                focusChannel.send(Unit)
            }
            SerialNumberInput(
                modifier.height(64.dp).fillMaxWidth(),
                serialNumberText,
                focusChannel,
            )
        }
        @JvmStatic
        @Composable
        fun showIconImage(holder: ContentHolder?) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RectangleShape)
            ) {
                if (holder != null) {
                    val content = holder.content()
                    if (content != null) {
                        ContentView(content, holder.listener)
                    }
                }
            }
        }
        @JvmStatic
        @Composable
        fun showWebScreen(
            args: WebScreenArgs,
            uiState: WebUiState,
            onPageFinished: () -> Unit,
            onUpdateForMainFrame: (String) -> Unit,
            onActionsIconButtonClick: () -> Unit,
            onNetworkErrorReloadButtonClick: () -> Unit,
            onStartActionView: (String) -> Unit,
        ) {
            val backgroundColor = LocalAppColors.current.background
            Scaffold(
                topBar = {
                    Row(Modifier.fillMaxWidth().background(backgroundColor)) {
                        IconButton(onClick = onActionsIconButtonClick) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                    }
                },
                containerColor = backgroundColor,
            ) { padding ->
                showMainMenu(
                    modifier = Modifier.padding(padding),
                    args = args,
                    uiState = uiState,
                    onPageFinished = onPageFinished,
                    onUpdateForMainFrame = onUpdateForMainFrame,
                    onNetworkErrorReloadButtonClick = onNetworkErrorReloadButtonClick,
                    onStartActionView = onStartActionView,
                )
            }
        }
        @JvmStatic
        @Composable
        fun showWebScreenWithViewModel(
            viewModel: WebScreenViewModel = hiltViewModel(),
            uiState: WebUiState,
            onActionsIconButtonClick: () -> Unit,
            onPageFinished: () -> Unit,
            onUpdateForMainFrame: (String) -> Unit,
            onNetworkErrorReloadButtonClick: () -> Unit,
            onStartActionView: (String) -> Unit,
        ) {
            val backgroundColor = LocalAppColors.current.background
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after each successful composition, so the status bar color follows
            // the current theme background.
            SideEffect {
                systemUiController.setStatusBarColor(backgroundColor)
            }
            showWebScreen(
                args = viewModel.args,
                uiState = uiState,
                onPageFinished = onPageFinished,
                onUpdateForMainFrame = onUpdateForMainFrame,
                onActionsIconButtonClick = onActionsIconButtonClick,
                onNetworkErrorReloadButtonClick = onNetworkErrorReloadButtonClick,
                onStartActionView = onStartActionView,
            )
        }
        @JvmStatic
        @Composable
        fun showLabelRow(
            modifier: Modifier = Modifier,
            label: String?,
            color: Color?,
            selected: Boolean,
        ) {
            Row(
                modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (label != null) {
                    val textColor = color ?: if (selected) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.textSecondary
                    }
                    Text(
                        text = label,
                        modifier = Modifier.weight(1.0F, fill = false),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = LocalAppTypography.current.body,
                    )
                }
                if (selected) {
                    Icon(
                        painterResource(2131231085),
                        null,
                        Modifier.size(16.dp),
                        tint = LocalAppColors.current.primary,
                    )
                }
            }
        }
        @JvmStatic
        @Composable
        fun showMainMenu(
            modifier: Modifier,
            args: WebScreenArgs,
            uiState: WebUiState,
            onPageFinished: () -> Unit,
            onUpdateForMainFrame: (String) -> Unit,
            onNetworkErrorReloadButtonClick: () -> Unit,
            onStartActionView: (String) -> Unit,
        ) {
            Box(
                modifier = modifier.fillMaxSize()
            ) {
                // The three external link lists are joined into one list. WebScreenClient receives
                // it together with the action, main-frame and page-finished callbacks.
                val externalUrls = listOf(ExternalLinks.primaryUrls, ExternalLinks.secondaryUrls, ExternalLinks.extraUrls).flatten()
                // The loaded address is built from a fixed base plus args.path. uiState.url only
                // decides below whether the WebView is shown at all.
                val state = rememberWebViewState("https://web.example/" + args.path)
                // Remembered without keys, so the client keeps the callbacks and URL list from the
                // first composition.
                val client = remember {
                    WebScreenClient(externalUrls, onStartActionView, onUpdateForMainFrame, onPageFinished)
                }
                if (uiState.isNetworkError.value) {
                    NetworkErrorView(
                        modifier = Modifier.padding(top = 36.dp),
                        onReloadClick = onNetworkErrorReloadButtonClick,
                    )
                } else {
                    if (!uiState.url.isBlank()) {
                        WebView(
                            state = state,
                            captureBackPresses = false,
                            onCreated = { webView -> uiState.webView = webView },
                            client = client,
                        )
                    }
                    // Drawn after the WebView in the same Box, so the indicator sits on top of the
                    // page while the URL is blank or loading is true.
                    if (uiState.url.isBlank() || uiState.isLoading.value) {
                        LoadingIndicator()
                    }
                }
            }
        }
    }

    /**
     * Subclasses supply these instance members; none of the companion helpers above call them.
     */
    abstract fun getPlaceholderText(): String
    abstract fun isEnabledState(): Boolean
    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun wrapTransformation(method: TransformationMethod): TransformationMethod
    abstract fun setLoading(value: Boolean)
    abstract fun setChecked(value: Boolean)
}
