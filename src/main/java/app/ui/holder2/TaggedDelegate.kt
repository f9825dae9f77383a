/*
 * Adapts one object to many unrelated callback interfaces: each constructor records a role code in
 * kind and stores, in value, the object that role acts on, and each interface method casts value
 * to the type its role expects. A call therefore only works on an instance built for the matching
 * role; on any other role the cast throws ClassCastException. The builder-style methods ignore
 * their arguments and return this. Roles that share state pair up: J posts delayed work that u
 * cancels, G and m settle the same future, and addChange keeps a TreeMap created by the kind 5
 * constructor.
 */
package app.ui.holder2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.RemoteException
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.GestureDetector
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.CollapsingTextHelper
import app.media2.j_2
import g8.w_2
import util.dispatch.B_2
import util.dispatch.o
import util.dispatch.p_2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import sc.luup.luup_android.ui.router.RouterActivity
import uf.t_2
import uf.u_2
import uf.y_2
import app.ui.events.n
import app.state2.l_2
import z.j0_2
import G.c0_2
import G.n0_2
import Hb.I_2
import M8.k0_2
import P0.b0_2
import Re.K_2
import r.i_2
import r.k_2
import r.v_2
import s.A0_2
import q0.E_2
import q0.s_2
import nj.M_2
import nj.h_2
import n4.g_2
import m.z_2

/**
 * One object serving many small callback roles; [kind] tells which role it was created for
 * and [value] holds the object that role works on.
 */
class TaggedDelegate(value: Any?, @JvmField val kind: Int) :
    b_2,
    c0_2,
    w_2,
    t_2,
    v_2,
    h_2,
    s_2,
    A0_2,
    w9.a_2,
    i_2,
    t4.h_2,
    v4.e_2,
    l_2,
    me.h_2,
    N.c_2 {

    /**
     * Set by the primary constructor, then replaced in several secondary constructors, so its type
     * depends on kind rather than on the constructor argument alone.
     */
    @JvmField
    var value: Any? = value

    constructor(translators: List<*>) : this(translators, 10)
    constructor(format: Sg.c_2) : this(format, 13)
    constructor(hosts: Map<String, *>) : this(hosts, 26) {
        v@ value =
            hosts.entries.associate {
                // Keys differing only by case collapse into one entry, and associate keeps the
                // last one in iteration order; Locale.US keeps the lowercasing the same whatever
                // the device locale.
                it.key.lowercase(Locale.US) to it.value
            }
    }
    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(
        listener,
        24,
    ) {
        value =
            GestureDetector(context, listener, null)
    }
    constructor(a: RouterActivity) : this(a, 21) {
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) u2.d_2(a) else j4.t_2(a)
    }
    /**
     * Kind 5 gets the TreeMap used by addChange and kind 20 a HashSet; every other code, not just
     * one, falls to the aggregator branch, whose list and listener are what remove later reads.
     */
    constructor(t: Int) : this(null, t) {
        when (t) {
            5 -> {
                value = TreeMap<Any, Any>()
            }
            20 -> {
                value = HashSet<Any>()
            }
            else -> {
                val aggregator = j_2()
                aggregator.b = arrayOfNulls<SparseIntArray>(9)
                aggregator.c = ArrayList<Any>()
                aggregator.d = k2.f_2(aggregator)
                aggregator.a = 1
                value = aggregator
            }
        }
    }

    /**
     * get returns this same object for every index.
     */
    constructor(threshold: Float, size: Float) : this(null, 14) {
        value = E_2(threshold, size, 0.01f)
    }

    /**
     * Menu providers are told about the menu only when there is no presenter or its i() returns
     * false; toolbar.W is told in either case.
     */
    override fun A(menu: k_2) {
        val toolbar = value as Toolbar
        val presenter = toolbar.a.t
        if (presenter == null || !presenter.i()) {
            for (provider in toolbar.G.b as CopyOnWriteArrayList<n>) {
                (provider as P2.C_2).a.t(menu)
            }
        }
        toolbar.W?.A(menu)
    }

    /**
     * Like every override here that returns this, the argument is ignored, so chained calls change
     * nothing.
     */
    override fun B(kind: uf.c_2): t_2 {
        return this
    }

    override fun C(): t_2 {
        return this
    }

    override fun D(modality: y_2): t_2 {
        return this
    }

    /**
     * Returns the recorded offset of a laid-out page, 0 when nothing is laid out, and otherwise an
     * estimate from neighbouring pages.
     */
    override fun E(index: Int): Float {
        val layoutInfo = (value as x0.v_2).g()
        if ((layoutInfo.j as List<*>).isEmpty()) {
            return 0.0f
        }
        val pages = layoutInfo.j as List<x0.n>
        val page = pages.firstOrNull { it.a == index }
        return if (page == null) {
            // Page is not laid out: estimate its offset from the average visible page size.
            var totalSize = 0
            for (visiblePage in pages) {
                totalSize += visiblePage.p
            }
            // Integer division truncates, e.g. visible sizes 100 and 120 give 220 / 2 = 110, plus
            // spacing 10 = 120; for index 5 with H() = 2 and z() = 30 the result is 3 * 120 - 30 =
            // 330.
            val averageSize = totalSize / pages.size + layoutInfo.p
            ((index - H()) * averageSize).toFloat() - z()
        } else {
            page.o.toFloat()
        }
    }

    override fun F(type: jg.w_2): t_2 {
        return this
    }

    /**
     * Success here and failure in m settle the same future held in value.
     */
    override fun G(call: nj.e_2, response: M_2) {
        (value as nj.i_2).complete(response)
    }

    override fun H(): Int {
        return ((value as x0.v_2).d.c as b0_2).i()
    }

    override fun I(additionalAnnotations: vf.h_2): t_2 {
        return this
    }

    /**
     * Schedules work for the entry after the one holding menu, or with null when menu is the last
     * entry; a menu not in the list schedules nothing.
     */
    override fun J(menu: k_2, item: r.m_2) {
        val popup = value as r.e_2
        // A null token drops every pending callback on the handler, including ones posted for
        // other menus.
        popup.f.removeCallbacksAndMessages(null)
        val menus = popup.h
        var index = -1
        for (i in 0 until menus.size) {
            if (menu === (menus.get(i) as r.d_2).b) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        val next = index + 1
        val nextInfo = if (next < menus.size) menus.get(next) as r.d_2 else null
        val runnable = k0_2(this, nextInfo, item, menu, 10)
        // Posting with menu as the token lets u cancel exactly this runnable before the 200 ms
        // delay runs out.
        popup.f.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun K(): t_2 {
        return this
    }

    /** Merges [change] with any change already recorded for the same document. */
    fun addChange(change: kb.f_2) {
        // Changes are keyed by document key, so at most one merged change per document is kept, in
        // key order.
        val document = change.b
        val key = document.a
        val changes = value as TreeMap<nb.h_2, kb.f_2>
        val oldChange = changes[key]
        if (oldChange == null) {
            changes[key] = change
            return
        }
        val oldType = oldChange.a
        val newType = change.a
        // Any change other than ADDED replaces an earlier METADATA change outright.
        if (newType != kb.e_2.ADDED && oldType == kb.e_2.METADATA) {
            changes[key] = change
        } else if (newType == kb.e_2.METADATA && oldType != kb.e_2.REMOVED) {
            // METADATA after ADDED or MODIFIED keeps the older type but takes the newer document.
            changes[key] = kb.f_2(oldType, document)
        } else if (newType == kb.e_2.MODIFIED && oldType == kb.e_2.MODIFIED) {
            changes[key] = kb.f_2(kb.e_2.MODIFIED, document)
        } else if (newType == kb.e_2.MODIFIED && oldType == kb.e_2.ADDED) {
            // ADDED followed by MODIFIED still reads as ADDED, now with the new document.
            changes[key] = kb.f_2(kb.e_2.ADDED, document)
        } else if (newType == kb.e_2.REMOVED && oldType == kb.e_2.ADDED) {
            // ADDED then REMOVED cancels out, leaving no entry at all.
            changes.remove(key)
        } else if (newType == kb.e_2.REMOVED && oldType == kb.e_2.MODIFIED) {
            // The removal keeps the document from the earlier MODIFIED change rather than the one
            // in the new change.
            changes[key] = kb.f_2(kb.e_2.REMOVED, oldChange.b)
        } else if (newType == kb.e_2.ADDED && oldType == kb.e_2.REMOVED) {
            // REMOVED then ADDED becomes a MODIFIED change.
            changes[key] = kb.f_2(kb.e_2.MODIFIED, document)
        } else {
            // Pairs such as ADDED after ADDED, REMOVED after REMOVED or ADDED after METADATA land
            // here and are logged, then thrown.
            qk.e_2.e("Unsupported combination of changes %s after %s", newType, oldType)
            throw NullPointerException()
        }
    }

    fun readEntry(): bd.d_2? {
        val owner = value as E3.w_2
        val cache = owner.e as g_2
        // owner.o(true) and the lookup run under one lock on the cache, so other code locking it
        // cannot run between them.
        val entry = synchronized(cache) {
            owner.o(true)
            cache.i((owner.c as n4.c_2).a)
        }
        // A missing entry yields null instead of a wrapper.
        return if (entry != null) bd.d_2(entry, 1) else null
    }

    fun remove(activity: Activity) {
        val aggregator = value as j_2
        val activities = aggregator.c as ArrayList<Any?>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next() as WeakReference<*>
            if (reference.get() === activity) {
                activities.remove(reference)
                // Breaking right after the list removal ends the loop before the iterator is
                // advanced again, which would otherwise fail with a concurrent modification error.
                break
            }
        }
        // The listener is removed from the window even when no reference to the activity was
        // found.
        activity.window.removeOnFrameMetricsAvailableListener(aggregator.d as k2.f_2)
    }

    fun removeViewAt(index: Int) {
        val recyclerView = value as RecyclerView
        val childView = recyclerView.getChildAt(index)
        // Detach notification and animation clearing happen only when a child exists at that
        // index; the removal itself always runs.
        if (childView != null) {
            recyclerView.dispatchChildDetached(childView)
            childView.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun a(): Int {
        return (value as x0.v_2).g().m
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, source: Any?) {
        val completionSource = source as TaskCompletionSource<Any?>
        val service = (client as j8.c_2).getService() as j8.a_2
        val parcel = service.zaa()
        zac.zac(parcel, value as h8.w_2)
        service.zad(1, parcel)
        completionSource.setResult(null)
    }

    /**
     * b, c, onError and onSuccess all pass events on to the downstream held in xe.b_2.b.
     */
    override fun b() {
        ((value as xe.b_2).b as me.h_2).b()
    }

    override fun build(): u_2 {
        return value as lg.c_2
    }

    override fun c(disposable: oe.b_2) {
        re.a_2.d(value as xe.b_2, disposable)
    }

    override fun d(request: n0_2) {
        val isMainThread = I8.d_2.h0()
        val previewView = value as o
        // Off the main thread the request is re-posted to the main executor and this call returns;
        // the work then reruns there.
        if (!isMainThread) {
            l2.b_2.getMainExecutor(previewView.context).execute(fc.f_2(3, this, request))
            return
        }
        H8.c_2.I("PreviewView", "Surface requested by Preview.")
        val camera = request.e
        previewView.j = camera.n()
        request.c(l2.b_2.getMainExecutor(previewView.context), I_2(this, camera, request, 9))
        val implementation = previewView.b
        val mode = previewView.a
        // An existing i0.y_2 is kept only when o.c says no; any other current implementation,
        // including an existing B_2, is replaced by a new one.
        if (implementation !is i0.y_2 || o.c(request, mode)) {
            val useTextureView = o.c(request, previewView.a)
            val animator = previewView.c
            val newImplementation: p_2
            if (useTextureView) {
                val textureImplementation = B_2(previewView, animator)
                newImplementation = textureImplementation
                textureImplementation.i = false
                textureImplementation.k = AtomicReference()
            } else {
                newImplementation = i0.y_2(previewView, animator)
            }
            previewView.b = newImplementation
        }
        // Built after previewView.b is reassigned so the observer gets the implementation chosen
        // above.
        val streamStateObserver = i0.g_2(camera.n(), previewView.e, previewView.b)
        previewView.f.set(streamStateObserver)
        camera.b().d(l2.b_2.getMainExecutor(previewView.context), streamStateObserver)
        previewView.b.e(request, I_2(this, streamStateObserver, camera, 10))
    }

    override fun dispose() {
        val requestManager = A4.h_2.c(value as ImageView)
        val replaced = synchronized(requestManager) {
            this !== requestManager.b
        }
        // When the request manager now points at another delegate, this one was replaced and
        // leaves it alone.
        if (replaced) {
            return
        }
        A4.h_2.c(value as ImageView).a()
    }

    override fun e(menu: k_2, allMenusAreClosing: Boolean) {
        val parentMenu = menu.k()
        // k() returns the root menu; a different result means menu is a submenu and its root's
        // panel is the one closed.
        val isSubMenu = parentMenu !== menu
        val closedMenu = if (isSubMenu) parentMenu else menu
        val delegate = value as z_2
        // With no matching panel nothing is closed.
        val panel = delegate.L?.firstOrNull { it != null && it.h === closedMenu }
        if (panel != null) {
            if (isSubMenu) {
                delegate.r(panel.a, panel, parentMenu)
                delegate.t(panel, true)
            } else {
                delegate.t(panel, allMenusAreClosing)
            }
        }
    }

    override fun f(parameters: List<*>): t_2 {
        return this
    }

    override fun g(level: Int) {}

    override fun get(index: Int): q0.C_2 {
        return value as E_2
    }

    override fun h(key: t4.b_2): t4.c_2? {
        return null
    }

    override fun i(menu: k_2): Boolean {
        // Only root menus are reported, and only when delegate.F is set and delegate.Y is not; the
        // result is always true.
        if (menu === menu.k()) {
            val delegate = value as z_2
            if (delegate.F) {
                val callback = delegate.l_3.callback
                if (callback != null && !delegate.Y) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun j(key: t4.b_2, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = M.g_2.K(bitmap)
        (value as t4.i_2).b(key, bitmap, extras, size)
    }

    /**
     * Falls back to 0 when K_2.W yields null.
     */
    override fun k(): Int {
        val page = K_2.W((value as x0.v_2).g().j as List<*>) as x0.n?
        return page?.a ?: 0
    }

    override fun l(): t_2 {
        return this
    }

    override fun m(call: nj.e_2, t: Throwable) {
        (value as nj.i_2).completeExceptionally(t)
    }

    override fun n(menu: k_2, item: MenuItem): Boolean {
        val callback = (value as Toolbar).W
        // False when the toolbar has no callback set.
        return callback != null && callback.n(menu, item)
    }

    override fun o(): t_2 {
        return this
    }

    override fun onError(t: Throwable) {
        ((value as xe.b_2).b as me.h_2).onError(t)
    }

    /**
     * Calls n() on this session and on every session listed before it, then stops; sessions after
     * it are untouched, and if it is absent all of them get n().
     */
    override fun onFailure(t: Throwable) {
        val session = value as j0_2
        session.n()
        val registry = session.b
        for (other in registry.j() as ArrayList<j0_2>) {
            if (other === session) {
                break
            }
            other.n()
        }
        // Removal from the set happens under registry.c.
        synchronized(registry.c) {
            (registry.f as LinkedHashSet<Any?>).remove(session)
        }
    }

    override fun onSuccess(result: Any?) {
        // Results are forwarded only for kind 25; every other kind drops them.
        when (kind) {
            25 -> ((value as xe.b_2).b as me.h_2).onSuccess(result)
            else -> {}
        }
    }

    override fun p(): t_2 {
        return this
    }

    override fun q(index: Int) {
        (value as x0.v_2).j(index)
    }

    override fun r(typeface: Typeface) {
        (value as CollapsingTextHelper).setExpandedTypeface(typeface)
    }

    override fun s(name: Sf.f_2): t_2 {
        return this
    }

    override fun t(parameters: Re.M_2): t_2 {
        return this
    }

    /**
     * Cancels the delayed runnable that J posted with this menu as its token.
     */
    override fun u(menu: k_2, item: r.m_2) {
        (value as r.e_2).f.removeCallbacksAndMessages(menu)
    }

    override fun v(visibility: Df.p_2): t_2 {
        return this
    }

    override fun w(): t_2 {
        return this
    }

    override fun x(substitution: xf.v_2): t_2 {
        return this
    }

    override fun y(owner: uf.f_2): t_2 {
        return this
    }

    /**
     * Reads d.d where H reads d.c; E combines the two in its estimate.
     */
    override fun z(): Int {
        return ((value as x0.v_2).d.d as b0_2).i()
    }
}
