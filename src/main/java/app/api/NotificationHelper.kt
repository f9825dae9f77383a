/*
 * Combines several unrelated behaviours in one class whose three untyped slots, first, second and
 * third, are filled differently by each constructor and cast back by each method. Among these
 * behaviours are a gRPC-style call listener that passes events to an executor, HMAC-DRBG and
 * DSA-style signing and verification, a drawable transcoder, building and posting Firebase
 * messaging notifications, mapping deep links to activity intents, and layout-measurement helpers.
 * A method works only on an instance whose constructor stored the types it casts to, so callers
 * must pair constructor and method correctly. Otherwise a ClassCastException or
 * NullPointerException is thrown at the first cast.
 */
package app.api

import Bg.B_2
import I.w_2
import M5.v_2
import N1.N_2
import Q5.A_2
import Yd.Z_2
import Yd.a0_2
import Yd.i0_2
import Yd.j0_2
import ae.s_2
import ae.t_2
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import androidx.core.graphics.drawable.IconCompat
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import deeplink.DeepLinkDestination
import ei.T_2
import h8.M_2
import app.ekyc.flow.r8
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withContext
import launch.DeepLinkLaunch
import launch.RideFlowLaunch
import navigation.PendingDeepLink
import paymentflow.CardSetupSource
import paymentflow.PaymentInfoSource
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.cyravan.CyraVanActivity
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementActivity
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.helmet_selfie.HelmetSelfieCameraActivity
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity
import sc.luup.luup_android.ui.subscription.SubscriptionActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWalkthroughActivity
import app.ui7.u_2

/**
 * Each interface method reads its state from the shared slots, so one instance normally serves
 * only the role its constructor set up.
 */
class NotificationHelper : Y5.a_2, t_2, gi.b_2, N.c_2, Ph.k_2 {
    /**
     * Slot one: a Context, an executor, a key/MAC object, a k-calculator, a pending list or an
     * observed state, depending on the constructor used.
     */
    @JvmField
    var first: Any? = null

    /**
     * Slot two: the signing or verification key after init, a FirebaseMessagingService, a measure
     * object, a parent helper or a callback, depending on role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Slot three: a call, a SecureRandom, notification params, a container widget or a captured
     * value, depending on role.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kind 28 prepares a Matrix, a RectF and an r8 object; every other kind only fills the first
     * slot and leaves the others null.
     */
    constructor(kind: Int) {
        when (kind) {
            28 -> {
                first = Matrix()
                second = RectF()
                third = r8(11, 0.toByte())
            }
            else -> first = ii.j_2()
        }
    }

    constructor(value: ii.e_2) {
        first = value
    }

    constructor(o1: Any?, o2: Any?, o3: Any?) {
        first = o1
        second = o2
        third = o3
    }

    /**
     * Stores the owner and both callbacks in the three slots; the source argument is not kept.
     */
    constructor(owner: Dg.j_2, firstCallback: df.l_2, secondCallback: df.l_2, source: Dg.b_2) {
        first = owner
        second = firstCallback
        third = secondCallback
    }

    /**
     * Captures the state's current value at construction so isChanged can later compare it by
     * reference.
     */
    constructor(state: N_2, parent: NotificationHelper?) {
        first = state
        second = parent
        third = state.getValue()
    }

    /**
     * Keeps the host, the thread's Choreographer and a callback built around this instance.
     */
    constructor(host: c8.h_2) {
        first = host
        second = Choreographer.getInstance()
        third = J2.a_2(this)
    }

    /**
     * Leaves all slots null; callers must assign them before any method that casts them.
     */
    constructor()

    /**
     * Each listener callback here posts a task to the call's executor instead of running inline,
     * so callbacks reach the call in submission order on that executor.
     */
    override fun a(producer: Q5.p_2) {
        val call = third as ae.q_2
        le.b_2.c()
        le.b_2.a()
        le.b_2.b()
        call.c.execute(ae.n(this, producer))
    }

    override fun b(headers: Z_2) {
        val call = third as ae.q_2
        le.b_2.c()
        le.b_2.a()
        le.b_2.b()
        call.c.execute(ae.n(this, headers))
    }

    /**
     * For UNARY and SERVER_STREAMING calls this callback does nothing.
     */
    override fun c() {
        val call = third as ae.q_2
        val methodType = call.a.c as a0_2
        // Readiness is only forwarded for calls whose client side streams.
        if (methodType != a0_2.UNARY && methodType != a0_2.SERVER_STREAMING) {
            le.b_2.c()
            le.b_2.a()
            le.b_2.b()
            call.c.execute(ae.p_2(this))
        }
    }

    /**
     * Builds a DRBG from the MAC in slot one, with slots two and three as extra seed inputs. It
     * rejects a MAC whose algorithm prefix (the text before the first slash) maps to a strength
     * below 256, and an entropy source reporting fewer than 256 bits. At strength 256 the entropy
     * read must be at least (256 + 7) / 8 = 32 bytes. The working buffers are sized to the MAC
     * output: c is zeroed and v filled with 1s, then the seed material is absorbed with tag 0 and,
     * when not null, again with tag 1, before the counter field a starts at 1.
     */
    override fun d(entropySource: gi.c_2): hi.b_2 {
        val drbg = I1.a_2()
        val mac = first as Zh.c_2
        val algorithmName = mac.getAlgorithmName()
        if (256 > (hi.c_2.a.get(algorithmName.substring(0, algorithmName.indexOf("/"))) as Int)) {
            throw IllegalArgumentException("Requested security strength is not supported by the derivation function")
        }
        if (entropySource.entropySize() < 256) {
            throw IllegalArgumentException("Not enough entropy for security strength required")
        }
        drbg.b = 256
        drbg.e = entropySource
        drbg.f = mac
        val entropy = entropySource.getEntropy()
        if (entropy.size < (drbg.b + 7) / 8) {
            throw IllegalStateException("Insufficient entropy provided by entropy source")
        }
        val seedMaterial = ej.d_2.i(entropy, second as ByteArray?, third as ByteArray?)
        val macSize = mac.b
        drbg.c = ByteArray(macSize)
        val v = ByteArray(macSize)
        drbg.d = v
        Arrays.fill(v, 1.toByte())
        drbg.g(seedMaterial, 0.toByte())
        if (seedMaterial != null) {
            drbg.g(seedMaterial, 1.toByte())
        }
        drbg.a = 1L
        return drbg
    }

    /**
     * Routes the close event through closeCall, which can rewrite the status before dispatch.
     */
    override fun e(status: j0_2, progress: s_2, trailers: Z_2) {
        le.b_2.c()
        le.b_2.a()
        closeCall(status, trailers)
    }

    /**
     * A BitmapDrawable has its bitmap wrapped with the pool from slot one and passed to the
     * slot-two transcoder; a null bitmap is passed on as a null resource. An X5.c_2 drawable goes
     * to the slot-three transcoder unchanged. Any other drawable yields null.
     */
    override fun f(resource: v_2, options: J5.g_2): v_2? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val pool = first as N5.a_2
            val bitmapResource = if (bitmap != null) T5.c_2(pool, bitmap) else null
            return (second as Kf.c_2).f(bitmapResource, options)
        }
        if (drawable is X5.c_2) {
            return (third as Y5.c_2).f(resource, options)
        }
        return null
    }

    /**
     * The name is built from the MAC in slot one.
     */
    override fun getAlgorithm(): String {
        return "HMAC-DRBG-" + M.g_2.r((first as Zh.c_2).a)
    }

    /**
     * Reads q from the key set by init, so init must run first.
     */
    override fun getOrder(): BigInteger {
        return ((second as ei.m_2).b as ei.o).b
    }

    /**
     * Adds the slot-one listener to the set kept under the slot-two key in the registry map,
     * creating the set on first use. Nothing happens when the listener is null or the key is
     * empty. The whole lookup-or-create runs under the map's lock, so concurrent registrations for
     * a new key share one set, and an entry already present is not added twice.
     */
    fun register() {
        if (first as zb.c_2? != null && !TextUtils.isEmpty(second as String?)) {
            val registry = third as Bb.g_2
            synchronized(registry.b) {
                val set: MutableSet<Any?>
                if (registry.b.containsKey(second as String)) {
                    @Suppress("UNCHECKED_CAST")
                    set = registry.b.get(second as String) as MutableSet<Any?>
                } else {
                    set = HashSet()
                    registry.b.put(second as String, set)
                }
                if (!set.contains(first as zb.c_2)) {
                    set.add(first as zb.c_2)
                }
            }
        }
    }

    /**
     * Returns {r, s} for the message using the private key set by init(true, ...). When
     * kCalculator.b() is true, k is derived from q, x and the message. Otherwise k is drawn using
     * the random stored by init.
     */
    override fun i(message: ByteArray): Array<BigInteger?> {
        val params = (second as ei.m_2).b as ei.o
        val q = params.b
        val e = calculateE(q, message)
        val x = (second as ei.p_2).c
        val kCalculator = first as ii.b_2
        if (kCalculator.b()) {
            kCalculator.d(q, x, message)
        } else {
            kCalculator.c(q, third as SecureRandom?)
        }
        val signature = arrayOfNulls<BigInteger>(2)
        val k = kCalculator.a()
        // Adds a random multiple of q to k so the exponentiation does not leak k's bit length.
        val blindedK = k.add(ej.a_2.d(7, Ph.j_2.b(third as SecureRandom?)).add(BigInteger.valueOf(128L)).multiply(q))
        // r is g raised to the blinded exponent modulo p and then reduced modulo q. The blinding
        // adds a multiple of q, so the result reduced modulo q matches using k itself.
        val r = params.a.modPow(blindedK, params.c).mod(q)
        signature[0] = r
        // s combines the helper result for q and k with e + x·r, reduced modulo q; the unblinded k
        // is used here.
        signature[1] = ej.a_2.i(q, k).multiply(e.add(x.multiply(r))).mod(q)
        return signature
    }

    /**
     * When signing, the parameter may wrap a key together with its own SecureRandom. When
     * verifying, it must be a public key. Any other type throws ClassCastException.
     */
    override fun init(forSigning: Boolean, param: Ph.g_2?) {
        val providedRandom: SecureRandom?
        if (forSigning) {
            if (param is T_2) {
                second = param.b as ei.p_2?
                providedRandom = param.a
            } else {
                second = param as ei.p_2?
                providedRandom = null
            }
        } else {
            second = param as ei.q_2?
            providedRandom = null
        }
        // A random source is kept only for signing with a non-deterministic k-calculator;
        // verification and deterministic signing leave slot three null.
        third = if (forSigning && !(first as ii.b_2).b()) Ph.j_2.b(providedRandom) else null
    }

    /**
     * When a CANCELLED status arrives and the call's deadline check passes, the status is replaced
     * by one saying the call was cancelled at or after the deadline, with diagnostic text added.
     * The trailers are replaced by an empty set. Every other status is forwarded as given.
     */
    fun closeCall(status: j0_2, trailers: Z_2) {
        val call = third as ae.q_2
        val deadline: Yd.r_2? = call.i.a
        var closeStatus = status
        var closeTrailers = trailers
        if (closeStatus.a == i0_2.CANCELLED && deadline != null && deadline.a()) {
            val insight = Mj.o(1)
            call.j.l(insight)
            closeStatus = j0_2.h.b("ClientCall was cancelled at or after deadline. " + insight)
            closeTrailers = Z_2()
        }
        le.b_2.b()
        val closeTask = ae.o(this, closeStatus, closeTrailers)
        call.c.execute(closeTask)
    }

    /**
     * Verifies using the public key from init(false, ...). When r or s falls outside the open
     * range 0 to q it returns false without any exponentiation; for example, r = 0 or s = q fails
     * at once.
     */
    override fun k(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        val params = (second as ei.m_2).b as ei.o
        val q = params.b
        val e = calculateE(q, message)
        val zero = BigInteger.valueOf(0L)
        if (zero.compareTo(r) < 0 && q.compareTo(r) > 0 && zero.compareTo(s) < 0 && q.compareTo(s) > 0) {
            val w = ej.a_2.j(q, s)
            val u1 = e.multiply(w).mod(q)
            val u2 = r.multiply(w).mod(q)
            val g = params.a
            val p = params.c
            // The result is accepted only when g^u1 · y^u2 mod p, reduced mod q, equals r exactly.
            return g.modPow(u1, p).multiply((second as ei.q_2).c.modPow(u2, p)).mod(p).mod(q) == r
        }
        return false
    }

    /**
     * Maps a destination to an activity intent by its enum ordinal, so reordering or inserting
     * enum entries changes which screen opens. Destinations not listed are reported as an
     * unrecognized deep link, and null is returned.
     */
    fun deepLinkIntent(destination: DeepLinkDestination): Intent? {
        val ordinal = destination.ordinal
        val rideFlowLaunch = RideFlowLaunch
        val deepLinkLaunch = DeepLinkLaunch
        var intent: Intent? = null
        val context = first as Context
        when (ordinal) {
            0 -> {
                intent = Intent(context, AccountSettingActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            1 -> {
                intent = Intent(context, CouponListActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            3 -> {
                intent = Intent(context, RideHistoryActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            4 -> {
                intent = Intent(context, ReferFriendActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            // These two ordinals give null without a report, unlike the unlisted ones.
            8, 17 -> {
            }
            9 -> intent = r1.c_2.y(context, CardSetupSource.DIRECT)
            10 -> intent = u_2.P(context, PaymentInfoSource.DIRECT)
            11 -> {
                intent = Intent(context, RidePreparationActivity::class.java)
                intent.putExtra("launched_from", rideFlowLaunch)
            }
            12 -> {
                intent = Intent(context, SubscriptionActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            13 -> {
                intent = Intent(context, SubscriptionActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
                // Same screen as ordinal 12, marked with the first-month-free extra.
                intent.putExtra("extra_is_first_month_free", true)
            }
            15 -> {
                intent = Intent(context, HelmetSelfieCameraActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            16 -> {
                intent = Intent(context, CalleLinAgreementActivity::class.java)
                intent.putExtra("launched_from", deepLinkLaunch)
            }
            18 -> {
                intent = Intent(context, CyraVanActivity::class.java)
                intent.putExtra("launched_from", rideFlowLaunch)
            }
            19 -> {
                intent = Intent(context, DrabeMexWalkthroughActivity::class.java)
                intent.putExtra("launched_from", rideFlowLaunch)
            }
            else -> nn.d_2.a.d(IllegalArgumentException("Unrecognized deep link"))
        }
        return intent
    }

    /**
     * Returns true when the message has been handled, either by being flagged no-UI or by posting
     * a notification. Returns false only when the app's own process has foreground importance
     * while the screen is unlocked. The image download starts before the notification is built so
     * both proceed in parallel, and the wait for it comes last.
     */
    fun handleNotification(): Boolean {
        val params = third as A_2
        if (params.v("gcm.n.noui")) {
            return true
        }
        val context: Context = second as FirebaseMessagingService
        // Leaves the message to the app while it is in the foreground and the screen is unlocked.
        if (!(context.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (context.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // A malformed image URL is logged and the notification is built without a picture.
        val imageUrl = params.D("gcm.n.image")
        val imageDownload: Tb.n? = if (!TextUtils.isEmpty(imageUrl)) {
            try {
                Tb.n(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl)
                null
            }
        } else {
            null
        }
        // The download runs on the slot-one executor; its task is kept on the download object and
        // awaited near the end.
        if (imageDownload != null) {
            val executor = first as ExecutorService
            val source = TaskCompletionSource<Bitmap>()
            imageDownload.b = executor.submit(O3.q_2(10, imageDownload, source))
            imageDownload.c = source.task
        }
        val appContext: Context = second as FirebaseMessagingService
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName
        val metaData: Bundle = try {
            packageManager.getApplicationInfo(packageName, 128)?.metaData ?: Bundle.EMPTY
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
            Bundle.EMPTY
        }
        // The channel is chosen in order: from the message, then from the manifest default, then a
        // fallback channel. The fallback is created if it does not exist. Apps targeting below 26,
        // or whose package info cannot be read, get a null channel.
        var channelId: String? = params.D("gcm.n.android_channel_id")
        var targetsOreo: Boolean
        try {
            targetsOreo = appContext.packageManager.getApplicationInfo(appContext.packageName, 0).targetSdkVersion >= 26
        } catch (e: PackageManager.NameNotFoundException) {
            targetsOreo = false
        }
        if (!targetsOreo) {
            channelId = null
        } else {
            val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!
            var channelFound = false
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId!!) != null) {
                    channelFound = true
                } else {
                    Log.w(
                        "FirebaseMessaging",
                        "Notification Channel requested (" + channelId +
                            ") has not been created by the app. Manifest configuration, or default, value will be used."
                    )
                }
            }
            if (!channelFound) {
                channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(channelId!!) != null) {
                        channelFound = true
                    } else {
                        Log.w(
                            "FirebaseMessaging",
                            "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
                        )
                    }
                } else {
                    Log.w(
                        "FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
                    )
                }
            }
            if (!channelFound) {
                channelId = "fcm_fallback_notification_channel"
                if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                    val identifier = appContext.resources
                        .getIdentifier("fcm_fallback_notification_channel_label", "string", appContext.packageName)
                    val channelName: String
                    // Without the label string resource the fallback channel is named "Misc".
                    if (identifier == 0) {
                        Log.e(
                            "FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                        )
                        channelName = "Misc"
                    } else {
                        channelName = appContext.getString(identifier)
                    }
                    notificationManager.createNotificationChannel(
                        NotificationChannel("fcm_fallback_notification_channel", channelName, 3)
                    )
                }
            }
        }
        val packageName1 = appContext.packageName
        val resources = appContext.resources
        val packageManager1 = appContext.packageManager
        val builder = k2.s_2(appContext, channelId)
        val title = params.C(resources, packageName1, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.d(title)
        }
        val body = params.C(resources, packageName1, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.c(body)
            val bigTextStyle = k2.q_2()
            bigTextStyle.a = k2.s_2.b(body)
            builder.g(bigTextStyle)
        }
        // The message's icon name is looked up first as a drawable, then as a mipmap. When it is
        // missing, the manifest default, the app icon and the system default icon are tried in
        // turn.
        val iconName = params.D("gcm.n.icon")
        var icon = 0
        if (!TextUtils.isEmpty(iconName)) {
            icon = resources.getIdentifier(iconName!!, "drawable", packageName1)
            if (icon == 0) {
                icon = resources.getIdentifier(iconName, "mipmap", packageName1)
            }
            if (icon == 0) {
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.")
            }
        }
        if (icon == 0) {
            icon = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (icon == 0) {
                try {
                    icon = packageManager1.getApplicationInfo(packageName1, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
                }
            }
            if (icon == 0) {
                icon = android.R.drawable.sym_def_app_icon
            }
        }
        builder.y.icon = icon
        var soundName = params.D("gcm.n.sound2")
        if (TextUtils.isEmpty(soundName)) {
            soundName = params.D("gcm.n.sound")
        }
        // "gcm.n.sound2" takes precedence over "gcm.n.sound". A name matching a raw resource is
        // played from that resource. "default", or a name with no raw resource, uses the ringtone
        // manager's default URI.
        val sound: Uri?
        if (TextUtils.isEmpty(soundName)) {
            sound = null
        } else if ("default" != soundName && resources.getIdentifier(soundName!!, "raw", packageName1) != 0) {
            sound = Uri.parse("android.resource://" + packageName1 + "/raw/" + soundName)
        } else {
            sound = RingtoneManager.getDefaultUri(2)
        }
        if (sound != null) {
            val notification = builder.y
            notification.sound = sound
            notification.audioStreamType = -1
            notification.audioAttributes = k2.r_2.a(k2.r_2.d(k2.r_2.c(k2.r_2.b(), 4), 5))
        }
        // The tap target is picked as follows: an explicit click action first, then
        // "link_android", then "link" as a VIEW intent. Without these the app's launch intent is
        // used, and when none exists the notification has no content intent.
        val clickAction = params.D("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(packageName1)
            intent.setFlags(268435456)
        } else {
            var link = params.D("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.D("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link!!) else null
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(packageName1)
                intent.setData(linkUri)
            } else {
                intent = packageManager1.getLaunchIntentForPackage(packageName1)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        // Each PendingIntent takes a fresh request code from the shared counter, so content and
        // delete intents from separate notifications do not share a request code.
        val requestCodes = Tb.d_2.a
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val data = params.b as Bundle
            val extras = Bundle(data)
            // Notification-only keys are not handed on to the opened activity.
            for (key in data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue
                }
                extras.remove(key)
            }
            intent.putExtras(extras)
            // With analytics enabled, the tap intent also carries the analytics bundle, and a
            // dismiss broadcast is registered as the delete intent.
            if (params.v("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.J())
            }
            contentIntent = PendingIntent.getActivity(appContext, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        builder.g = contentIntent
        val deleteIntent: PendingIntent?
        if (!params.v("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.J())
            deleteIntent = PendingIntent.getBroadcast(
                appContext, requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(appContext.packageName)
                    .putExtra("wrapped_intent", dismissIntent), 1140850688
            )
        }
        if (deleteIntent != null) {
            builder.y.deleteIntent = deleteIntent
        }
        // A color from the message that fails to parse falls back to the manifest color resource.
        // A missing resource leaves the color unset.
        val colorString = params.D("gcm.n.color")
        var color: Int? = null
        if (!TextUtils.isEmpty(colorString)) {
            try {
                color = Color.parseColor(colorString!!)
            } catch (e: IllegalArgumentException) {
                Log.w("FirebaseMessaging", "Color is invalid: " + colorString + ". Notification will use default color.")
            }
        }
        if (color == null) {
            val colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorRes != 0) {
                try {
                    color = l2.b_2.getColor(appContext, colorRes)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    color = null
                }
            }
        }
        if (color != null) {
            builder.q = color
        }
        // Flag 16 is enabled only when the message is not marked sticky.
        builder.f(16, !params.v("gcm.n.sticky"))
        builder.n = params.v("gcm.n.local_only")
        val ticker = params.D("gcm.n.ticker")
        if (ticker != null) {
            builder.y.tickerText = k2.s_2.b(ticker)
        }
        // Values outside -2..2 are dropped with a warning; visibility must be within -1..1 and the
        // count must not be negative, otherwise it is dropped in the same way.
        var priority: Int? = params.w("gcm.n.notification_priority")
        if (priority != null) {
            if (priority < -2 || priority > 2) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority."
                )
                priority = null
            }
        }
        if (priority != null) {
            builder.j = priority
        }
        var visibility: Int? = params.w("gcm.n.visibility")
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.r = visibility
        }
        var count: Int? = params.w("gcm.n.notification_count")
        if (count != null) {
            if (count < 0) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationCount is invalid: " + count + ". Skipping setting notificationCount."
                )
                count = null
            }
        }
        if (count != null) {
            builder.i = count
        }
        // A timestamp from the message sets the notification time and sets the builder's k field
        // to true.
        val timestamp: Long? = params.B()
        if (timestamp != null) {
            builder.k = true
            builder.y.`when` = timestamp
        }
        val vibrate = params.E()
        if (vibrate != null) {
            builder.y.vibrate = vibrate
        }
        // The light array holds color, on time and off time. Bit 1 of the flags is set only when
        // both times are non-zero, and other bits are kept. For example, on 500 and off 0 clears
        // the bit.
        val light = params.y()
        if (light != null) {
            val argb = light[0]
            val onMs = light[1]
            val offMs = light[2]
            val notification = builder.y
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (1.inv() and notification.flags)
        }
        // The defaults are combined as bits 1, 2 and 4; default sound plus default lights gives 1
        // | 4 = 5.
        var defaults = if (params.v("gcm.n.default_sound")) 1 else 0
        if (params.v("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        builder.e(if (params.v("gcm.n.default_light_settings")) defaults or 4 else defaults)
        val tag = params.D("gcm.n.tag")
        // Without a tag, the uptime-based tag makes each notification distinct. A repeated tag
        // with id 0 replaces the notification posted earlier under it.
        val notificationTag = if (TextUtils.isEmpty(tag)) "FCM-Notification:" + SystemClock.uptimeMillis() else tag
        // The wait is capped at 5 seconds. A failed, timed-out or interrupted download leaves the
        // notification without an image. Timeout and interruption close the download, and
        // interruption also restores the thread's interrupt flag.
        if (imageDownload != null) {
            try {
                val task = imageDownload.c
                M_2.i(task)
                val bitmap = Tasks.await(task, 5L, TimeUnit.SECONDS) as Bitmap?
                val largeIcon: IconCompat?
                if (bitmap == null) {
                    largeIcon = null
                } else {
                    largeIcon = IconCompat(1)
                    largeIcon.b = bitmap
                }
                builder.h = largeIcon
                val pictureStyle = k2.p_2()
                val picture: IconCompat?
                if (bitmap == null) {
                    picture = null
                } else {
                    picture = IconCompat(1)
                    picture.b = bitmap
                }
                pictureStyle.a = picture
                pictureStyle.b = null
                pictureStyle.c = true
                builder.g(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                imageDownload.close()
            }
        }
        // The notification is always posted with id 0, so the tag alone separates notifications.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((second as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(notificationTag, 0, builder.a())
        return true
    }

    /**
     * Switches to the context held in slot three and runs an empty block, so the result shows only
     * whether that switch succeeded. runCatching captures any exception, cancellation included,
     * and the result is passed to qk.l_2.j before being returned.
     */
    suspend fun runInContext(): Result<Unit> {
        val result = runCatching {
            withContext(third as B_2) {
            }
            Unit
        }
        qk.l_2.j(result)
        return result
    }

    // True when the observed value differs from the one captured at creation, here or in a parent.
    fun isChanged(): Boolean {
        // With a chain child → parent where only the parent's value moved, the child's own
        // comparison matches, so the recursion into the parent decides and returns true.
        if ((first as N_2).getValue() === third) {
            val parent = second as NotificationHelper?
            if (parent == null || !parent.isChanged()) {
                return false
            }
        }
        return true
    }

    override fun onFailure(throwable: Throwable) {
        (third as i0.g_2).e = null
        // On failure the pending items from slot one are handed to slot two's o method, then
        // cleared so a later failure does not hand them over again.
        @Suppress("UNCHECKED_CAST")
        val pending = first as ArrayList<I.n>
        if (!pending.isEmpty()) {
            for (item in pending) {
                (second as w_2).o(item)
            }
            pending.clear()
        }
    }

    /**
     * Both outcomes clear e on the slot-three object.
     */
    override fun onSuccess(result: Any?) {
        (third as i0.g_2).e = null
    }

    /**
     * Copies the widget's two dimension behaviours and current sizes into the shared measure
     * object. It lets the measurer fill it, then writes the resulting width, height, h value and g
     * value back to the widget. A behaviour of 3 on a widget with a positive W and a resolved
     * value of 4 on that axis is passed as 1 instead. The returned flag starts false each call, so
     * only the measurer can make it true, and j goes back to 0 afterward.
     */
    fun measure(strategy: Int, widget: d2.d_2, measurer: g2.e_2): Boolean {
        val behaviors = widget.p0
        val measure = second as e2.b_2
        measure.a = behaviors[0]
        measure.b = behaviors[1]
        measure.c = widget.q()
        measure.d = widget.k()
        measure.i = false
        measure.j = strategy
        val horizontalMatchConstraints = measure.a == 3
        val verticalMatchConstraints = measure.b == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.W > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.W > 0.0f
        val resolvedMatchConstraints = widget.t
        if (horizontalUseRatio && resolvedMatchConstraints[0] == 4) {
            measure.a = 1
        }
        if (verticalUseRatio && resolvedMatchConstraints[1] == 4) {
            measure.b = 1
        }
        measurer.b(widget, measure)
        widget.O(measure.e)
        widget.L(measure.f)
        widget.E = measure.h
        widget.I(measure.g)
        measure.j = 0
        return measure.i
    }

    /**
     * Builds a one-entry task stack whose intent carries the optional pending deep link; a null
     * destination gives an intent without one.
     */
    fun buildTaskStack(destination: DeepLinkDestination?): k2.a0_2 {
        val pendingDeepLink = if (destination != null) PendingDeepLink(destination) else null
        val context = first as Context
        val intent = le.c_2.t(context, null, pendingDeepLink, 30)
        intent.addFlags(268468224)
        val stackBuilder = k2.a0_2(context)
        stackBuilder.a.add(intent)
        return stackBuilder
    }

    /**
     * The minimum sizes are zeroed while the new width and height are applied, then restored. A
     * negative minimum comes back as 0, so -5 is restored as 0 and 40 as 40. Afterward, the
     * slot-three container receives the pass number and U() is called.
     */
    fun solveLinearSystem(layout: d2.e_2, pass: Int, width: Int, height: Int) {
        val minWidth = layout.b0
        val minHeight = layout.c0
        layout.b0 = 0
        layout.c0 = 0
        layout.O(width)
        layout.L(height)
        if (minWidth < 0) {
            layout.b0 = 0
        } else {
            layout.b0 = minWidth
        }
        if (minHeight < 0) {
            layout.c0 = 0
        } else {
            layout.c0 = minHeight
        }
        val container = third as d2.e_2
        container.t0 = pass
        container.U()
    }

    /**
     * Rebuilds the slot-one list from scratch on each call, keeping every child with behaviour 3
     * in either dimension. After that it sets the b flag on layout.s0.
     */
    fun updateHierarchy(layout: d2.e_2) {
        @Suppress("UNCHECKED_CAST")
        val variableDimensionWidgets = first as ArrayList<Any?>
        variableDimensionWidgets.clear()
        val size = layout.q0.size
        for (i in 0 until size) {
            val widget = layout.q0.get(i) as d2.d_2
            val behaviors = widget.p0
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableDimensionWidgets.add(widget)
            }
        }
        layout.s0.b = true
    }

    companion object {
        // Uses the leftmost bits of the hash, at most as many as the order has.
        @JvmStatic
        fun calculateE(order: BigInteger, message: ByteArray): BigInteger {
            // With a 256-bit order and a 32-byte hash, 256 ≥ 256, so the whole hash is used.
            if (order.bitLength() >= message.size * 8) {
                return BigInteger(1, message)
            }
            // A 160-bit order with a 32-byte hash keeps the first 20 bytes. Only whole bytes are
            // kept, so a 255-bit order keeps 31 bytes, or 248 bits.
            val length = order.bitLength() / 8
            val truncated = ByteArray(length)
            System.arraycopy(message, 0, truncated, 0, length)
            return BigInteger(1, truncated)
        }
    }
}
