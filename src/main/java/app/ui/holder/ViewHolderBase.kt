package app.ui.holder

import Bb.e_2
import Bb.k_2
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.work.impl.WorkDatabase
import app.keyset.X_2
import r3.i_2
import uf.O_2
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared base whose behaviour depends on [mode]. Each constructor picks a mode and fills the
 * generic slots [base], [store] and [state].
 */
abstract class ViewHolderBase {
    /**
     * Selects which constructor's layout of base, store and state applies; toString reads it for
     * mode 3.
     */
    @JvmField
    val mode: Int

    @JvmField
    val store: Any?

    @JvmField
    var state: Any?

    @JvmField
    val base: Any?

    constructor(primaryValue: Pf.f_2?, secondaryValue: A.e_2?, initialState: O_2?) {
        mode = 3
        base = primaryValue
        store = secondaryValue
        state = initialState
    }

    /**
     * Statement mode: [store] guards the cached statement held lazily in [state].
     */
    constructor(database: WorkDatabase) {
        mode = 4
        base = database
        store = AtomicBoolean(false)
        // The cached statement is compiled only when it is first read, not when the holder is
        // built.
        state = lazy { compileStatement() }
    }

    /**
     * The delegate stored here is what getDelegate returns.
     */
    constructor(delegate: k_2?, inflater: LayoutInflater?, model: Lb.h_2?) {
        mode = 0
        store = delegate
        state = inflater
        base = model
    }

    /**
     * Registers the given factories by their primitive class.
     *
     * @throws IllegalArgumentException when the same primitive occurs multiple times.
     */
    constructor(clazz: Class<*>?, factories: Array<Z9.d_2>) {
        mode = 2
        base = clazz
        val typeMap: MutableMap<Class<*>, Z9.d_2> = HashMap()
        for (w in factories) {
            val primitiveClass = w.a
            // Checking before the put means a later factory never silently replaces an earlier one
            // for the same primitive class.
            if (typeMap.containsKey(primitiveClass)) {
                throw IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                                + primitiveClass.canonicalName
                )
            }
            typeMap[primitiveClass] = w
        }
        // With no factories, state falls back to Void's class instead of a primitive class.
        state = if (factories.isNotEmpty()) factories[0].a else Void::class.java
        // Callers get a read-only map, so registrations are fixed once construction ends.
        store = Collections.unmodifiableMap(typeMap)
    }

    /**
     * Stack mode: [store] holds the pushed states and [base] the initial one.
     */
    constructor(root: Any?) {
        mode = 1
        base = root
        store = ArrayList<Any?>()
        state = root
    }

    /**
     * Pop the previous state from the stack
     */
    open fun popStack() {
        // Only valid for the stack mode, where store was built as a list.
        val statementStack = store as ArrayList<Any?>
        // Popping past the initial state throws instead of returning null.
        if (statementStack.isEmpty()) {
            P0.d_2.g0("empty stack")
            throw NullPointerException()
        }
        // Removes the last pushed entry, so states come back in reverse push order.
        state = statementStack.removeAt(statementStack.size - 1)
    }

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: la.a_2?)

    /**
     * Returns the cached statement when it is free, otherwise compiles a new one.
     */
    open fun getStatement(): i_2 {
        (base as WorkDatabase).a()
        // Only the caller that flips the flag from false to true gets the cached statement. Every
        // other caller gets a freshly compiled one until releaseStatement clears the flag.
        return if ((store as AtomicBoolean).compareAndSet(false, true)) {
            (state as Lazy<*>).value as i_2
        } else {
            compileStatement()
        }
    }

    /**
     * Reset the state stack to its initial state and notify the subclass
     */
    open fun resetStack() {
        (store as ArrayList<*>).clear()
        // base still holds the root given to the constructor, so this restores the starting state.
        state = base
        notifyDataChanged()
    }

    open fun compileStatement(): i_2 {
        val sql = getSql()
        val database = base as WorkDatabase
        database.a()
        database.b()
        return database.h().x().i(sql)
    }

    abstract fun getSql(): String
    abstract fun getSchema(): Sf.c_2?

    /**
     * Push the current state onto the stack and set the new state
     */
    open fun pushState(newState: Any?) {
        (store as ArrayList<Any?>).add(state)
        state = newState
    }

    open fun getViewType(): Int {
        return 1
    }

    open fun getDelegate(): k_2? {
        return store as k_2?
    }

    open fun currentState(): Any? {
        return state
    }

    abstract val rootView: View?
    open val clickListener: View.OnClickListener?
        get() = null
    abstract val imageView: ImageView?
    abstract val text: String?

    /**
     * Creates the primitive of the given class from the key, using the registered factory
     */
    @Throws(GeneralSecurityException::class)
    open fun getPrimitive(key: la.a_2?, primitiveClass: Class<*>): Any? {
        // Asking for a class with no registered factory throws IllegalArgumentException rather
        // than returning null.
        val w = (store as Map<*, *>)[primitiveClass] as Z9.d_2?
                ?: throw IllegalArgumentException(
                        "Requested primitive class "
                                + primitiveClass.canonicalName
                                + " not supported."
                )
        return w.a(key)
    }

    abstract val parentView: ViewGroup?

    abstract fun createLayoutListener(
            map: HashMap<*, *>?,
            actionHandler: t8.d_2?,
    ): ViewTreeObserver.OnGlobalLayoutListener?

    abstract fun onBind(position: Int, payload: Any?)
    abstract fun updateItem(position: Int, oldText: Any?)
    abstract val recycler: A.g_2?
    abstract val adapterHelper: X_2?

    override fun toString(): String {
        return when (mode) {
            3 -> javaClass.simpleName + ": " + getSchema()
            else -> super.toString()
        }
    }

    abstract fun notifyItemsMoved(prev: Int, curr: Int, vrsNow: Int)

    abstract fun notifyDataChanged()

    open fun onReset() {}

    abstract fun createPrimitive(input: la.h_2?): la.a_2?

    /**
     * Frees the cached statement if [statement] is that statement
     */
    open fun releaseStatement(statement: i_2) {
        // Identity check: only releasing the cached instance clears the flag, and releasing a
        // freshly compiled statement leaves it untouched.
        if (statement === (state as Lazy<*>).value) {
            (store as AtomicBoolean).set(false)
        }
    }

    abstract fun notifyRangeInserted(startIndex: Int, currentCount: Int)

    companion object {
        @JvmStatic
        fun setBackgroundColorSafely(view: View?, color: String?) {
            // A null view or a null or empty colour does nothing. An unparseable colour is logged
            // and the background stays unchanged.
            if (view != null && !TextUtils.isEmpty(color)) {
                try {
                    view.setBackgroundColor(Color.parseColor(color))
                } catch (exception: IllegalArgumentException) {
                    e_2.d("Error parsing background color: $exception color: $color")
                }
            }
        }

        @JvmStatic
        fun bindButtonStyle(button: Button, cp: Lb.d_2) {
            val text = cp.a.b
            val bgColor = cp.b
            try {
                val d: Drawable = button.background
                d.setTint(Color.parseColor(bgColor))
                button.background = d
            } catch (exception: IllegalArgumentException) {
                e_2.d("Error parsing background color: $exception")
            }
            // The label is set even when the background tint failed to parse.
            button.text = cp.a.a
            button.setTextColor(Color.parseColor(text))
        }
    }
}
