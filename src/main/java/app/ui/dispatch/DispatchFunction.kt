/*
 * Implements a single one-argument function whose behaviour is fixed by the integer kind given at
 * construction. Each branch casts the argument and the captured target to the types it expects,
 * does one action, and returns Unit, a Boolean or a computed value. The branches cover saving a
 * theme preference, leaving authentication, updating search and feedback state in retry loops,
 * file operations, filtering reflected methods, completion handlers for throwables, and handling a
 * review survey. If the kind does not match the argument and target types, the call fails with
 * ClassCastException at the first cast.
 */
package app.ui.dispatch

import android.os.CancellationSignal

import androidx.lifecycle.viewModelScope

import java.io.File
import java.io.FileFilter
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import sc.luup.luup_android.ui.appearance.AppearanceActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity

import analytics.AnalyticsEvent
import appearance.AppearanceViewModel
import authnav.AuthenticationDestination
import dialogs.ReviewDialog
import app.feedback.EvaluationViewModel
import feedback.FeedbackActions
import app.feedback.FeedbackPageUiState
import feedback.ReferralCodeActions
import intents.IntentFactory
import logging.Logger
import model.TapEvent
import app.model.ThemeMode
import app.prefs.PreferenceKey
import review.RequestReviewTask
import review.ReviewViewModel
import search.ui.SearchViewModel
import searchstate.ClearDialogEffect
import searchstate.ClearSnackbarEffect
import searchstate.SearchUiEffect
import app.search.SearchUiState
import survey.NpsResult
import text.ResourceText
import validation.InvalidInput
import validation.LengthExceeded

/**
 * Shared single-argument callback: [kind] selects the behaviour and [target] is the captured value.
 */
class DispatchFunction(
    val target: Any,
    val kind: Int
) : ef.q_2(1),
    Function1<Any?, Any?> {
    /**
     * Dispatches on kind. Any value outside 0..28 reaches the else branch, so an unexpected kind
     * is handled as the type-parameter lookup instead of being rejected.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 -> {
                // The cast only checks the argument's type; its value is not used.
                p0 as P0.E_2
                A1.e0_2(target as A1.I0_2, 0)
            }
            1 -> {
                // The flag is shared through A1.O0_2, so it flips from false to true only once for
                // all kind-1 instances. Only the call that wins the flip invokes the target; every
                // later call just returns Unit.
                if (A1.O0_2.b.compareAndSet(false, true)) {
                    (target as Dg.j_2).j(Unit)
                }
                Unit
            }
            2 -> {
                val drawScope = p0 as k1.d_2
                val canvas = drawScope.c0().u()
                (target as A1.P0_2).d?.invoke(canvas, drawScope.c0().c as l1.b_2)
                Unit
            }
            3 -> {
                val setProvider = p0 as O1.p_2
                // A pending value is applied once and then cleared, so a repeated call does not
                // apply it again.
                val pending = setProvider.b
                if (pending != null) {
                    setProvider.a(pending)
                    setProvider.b = null
                }
                val owner = target as A1.R0_2
                val observers = owner.d
                val size = observers.c
                // The index stays -1 when no entry matches, and then nothing is removed.
                var index = -1
                if (size > 0) {
                    val content = observers.a
                    for (i in 0 until size) {
                        val ref: Any? = content[i] as WeakReference<*>?
                        if (ref == setProvider) {
                            index = i
                            break
                        }
                    }
                }
                if (index >= 0) {
                    observers.o(index)
                }
                if (observers.l()) {
                    owner.b.invoke()
                }
                Unit
            }
            4 -> {
                (target as z1.W_2).invoke(p0 as i1.o, null)
                Unit
            }
            5 -> {
                // Reflection filter: synthetic methods are rejected, and on enum classes so are
                // values() and valueOf(String). Every other method passes; for example, an enum's
                // valueOf(Int) is kept because only a single String parameter matches.
                val method = p0 as Method
                if (method.isSynthetic) {
                    false
                } else if ((target as Af.n).a.isEnum) {
                    // Enum classes: skip the generated values() and valueOf(String)
                    val isEnumAccessor =
                        when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                    !isEnumAccessor
                } else {
                    true
                }
            }
            6 -> {
                val colorScheme = p0 as ThemeMode
                // The observable scheme is updated before the value is persisted, and storageValue
                // is what goes into preferences under COLOR_SCHEME.
                val viewModel = (target as AppearanceActivity).viewModelLazy.value as AppearanceViewModel
                (viewModel.uiState.colorScheme as P0.e0_2).value = colorScheme
                val repository = viewModel.saveColorScheme.repository
                repository.preferences.put(PreferenceKey.COLOR_SCHEME, colorScheme.storageValue)
                // colorSchemeState is set only when savedColorScheme() returns null after the put.
                if (repository.savedColorScheme() == null) {
                    repository.colorSchemeState.set(colorScheme)
                }
                Unit
            }
            // On a non-directory or an I/O error, java.io.File.listFiles returns null, and that
            // null is returned to the caller.
            7 -> {
                (p0 as File).listFiles(target as FileFilter)
            }
            8 -> {
                bf.i_2.b(p0 as File, target as Charset)
            }
            // renameTo reports failure by returning false, not by throwing, so callers must check
            // the Boolean.
            9 -> {
                (p0 as File).renameTo(target as File)
            }
            // Forwards the theme to another DispatchFunction instance, so the result depends on
            // that instance's kind.
            10 -> {
                (target as DispatchFunction).invoke(p0 as ThemeMode)
                Unit
            }
            11 -> {
                val destination = p0 as AuthenticationDestination
                val activity = target as AuthenticationActivity
                // Only MAIN triggers navigation; every other destination is ignored.
                // finishAffinity also closes the activities below this one in the task, so Back
                // does not return to authentication.
                if (destination == AuthenticationDestination.MAIN) {
                    activity.startActivity(IntentFactory.createMainIntent(activity, null, null, 60))
                    activity.finishAffinity()
                }
                Unit
            }
            12 -> {
                val uiEffect = p0 as SearchUiEffect
                val uiState = (target as SearchViewModel).uiState
                if (uiEffect is ClearSnackbarEffect) {
                    // Each pass reads a fresh value and builds a copy with the snackbar cleared.
                    // The loop repeats until h accepts the pair built from that same read value.
                    do {
                        val value = uiState.value
                    } while (!uiState.h(value, (value as SearchUiState).copy(snackbar = null)))
                } else if (uiEffect is ClearDialogEffect) {
                    do {
                        val value = uiState.value
                    } while (!uiState.h(value, (value as SearchUiState).copy(dialog = null)))
                }
                Unit
            }
            13 -> {
                val semantics = p0 as G1.w_2
                val key = H0.x_2.c
                val handle = D0.W_2.Cursor
                val position = (target as H0.k_2).a()
                (semantics as G1.j_2).h(key, H0.w_2(handle, position, 2, true))
                Unit
            }
            14 -> {
                val matrix = (p0 as i1.C_2).a
                val node = target as x1.r_2
                if (node.k()) {
                    x1.Z_2.g(node).u(node, matrix)
                }
                Unit
            }
            15 -> {
                val f =
                    (p0 as Number).toFloat()

                (target as D0.N0_2).let {
                    // Example: with it.a.i() = 30 and it.b.i() = 100, f = 90 gives 120, so
                    // progress is 70 and the stored value becomes 100. With f = -50 the result is
                    // -20, so progress is -30 and the stored value becomes 0.
                    val changeWith = it.a.i() + f

                    // Clamp the change so the offset stays within 0..max
                    val progress =
                        if (changeWith > it.b.i()) {
                            it.b.i() - it.a.i()
                        } else if (changeWith < 0f) {
                            -it.a.i()
                        } else {
                            f
                        }

                    it.a.j(it.a.i() + progress)
                    // Returns the amount actually applied, which can be smaller in size than the
                    // requested f.
                    progress
                }
            }
            16 -> {
                p0 as uf.d_2
                // Returns a Boolean: whether the derived key is present in Df.I_2.i.
                Df.I_2.i.containsKey(Wc.c_2.u(target as app.metadata2.L_2))
            }
            17 -> {
                val fqName = p0 as Sf.c_2
                val values = (target as vb.j_2).b as Map<*, *>
                // Entries registered for this name or for its parent
                val matching: MutableMap<Any?, Any?> = LinkedHashMap()
                for ((key, value) in values) {
                    val packageName = key as Sf.c_2
                    // A key is kept if it equals fqName, or equals fqName.e() when fqName.d() is
                    // false. When d() is true, only an exact match is kept.
                    if (fqName != packageName && (if (fqName.d()) null else fqName.e()) != packageName) {
                        continue
                    }
                    matching[key] = value
                }
                // Returns null if nothing matched. Otherwise it picks the entry with the shortest
                // N(...).b() string; on a tie, minByOrNull keeps the first in insertion order,
                // which LinkedHashMap preserves.
                matching.takeIf { it.isNotEmpty() }
                    ?.entries
                    ?.minByOrNull { W9.n.N(it.key as Sf.c_2, fqName).b().length }
                    ?.value
            }
            18 -> {
                val text = p0 as String
                (target as FeedbackActions).onTextChange.invoke(text)
                Unit
            }
            19 -> {
                val comment = p0 as String
                val uiState = (target as EvaluationViewModel).uiState
                do {
                    val value = uiState.value
                    val state = value as FeedbackPageUiState
                    // The comment is validated again on every retry against the validator of the
                    // state just read. LengthExceeded and InvalidInput map to two different
                    // resource texts, and any other result clears the error. The copy goes through
                    // recompute before it is offered to h.
                    val validation = state.commentValidator.validate(comment)
                } while (
                    !uiState.h(
                        value,
                        FeedbackPageUiState.recompute(
                            state.copy(
                                comment = comment,
                                commentError =
                                    if (validation is LengthExceeded) {
                                        ResourceText(2131886306)
                                    } else if (validation is InvalidInput) {
                                        ResourceText(2131886305)
                                    } else {
                                        null
                                    },
                            ),
                        ),
                    )
                )
                Unit
            }
            20 -> {
                // The tap event's contents are unused; every tap logs the same fixed analytics
                // event.
                p0 as TapEvent
                (target as ReferralCodeActions).screen.analytics().log(
                    AnalyticsEvent("tap_referral_code_after_first_ride", 0),
                )
                Unit
            }
            21 -> {
                // Completion handler: a non-null throwable is first passed to f.j wrapped in
                // E2.g_2. Then, on success and failure alike, the store's absolute path is removed
                // from the shared map i under the lock j.
                val throwable = p0 as Throwable?

                if (throwable != null) {
                    (target as E2.E_2).f.j(null, E2.g_2(throwable))
                }

                val dataStore = target as E2.E_2
                synchronized(E2.E_2.j) {
                    E2.E_2.i.remove(dataStore.c().absolutePath)
                }
                Unit
            }
            22 -> {
                val throwable = p0 as Throwable?
                (target as E3.n).let {
                    // A null throwable means normal completion, so a.isDone must already be true;
                    // otherwise require throws IllegalArgumentException. CancellationException
                    // cancels a with interruption, and any other failure passes on its cause, or
                    // the throwable itself when it has no cause.
                    if (throwable == null) {
                        require(it.a.isDone)
                    } else if (throwable is CancellationException) {
                        it.a.cancel(true)
                    } else {
                        it.a.k(throwable.cause ?: throwable)
                    }
                    Unit
                }
            }
            23 -> {
                val info = p0 as O1.i_2
                (target as F0.B_2).a(info)
                Unit
            }
            24 -> {
                p0 as Throwable?

                if (p0 != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            25 -> {
                val result =
                    p0 as NpsResult

                (target as ReviewViewModel).let {
                    // The steps run in order: complete the survey, hide the dialog, log the score,
                    // and then, only when the result is perfect, hand RequestReviewTask to
                    // Bg.H_2.u together with viewModelScope.
                    it.npsSurvey.complete()

                    (it.closeDialog.b as ReviewViewModel).dialogState.value = ReviewDialog.HIDDEN

                    Logger.tree.log(
                        "DEBUG ReviewManager | npsScore: ${result.npsScore}, isPerfect: ${result.isPerfect}",
                    )

                    if (result.isPerfect) {
                        Bg.H_2.u(it.viewModelScope, null, null, RequestReviewTask(it, null), 3)
                    }
                }
                Unit
            }
            26 -> {
                G1.t_2.f(p0 as G1.w_2, (target as G1.g_2).a)
                Unit
            }
            27 -> {
                (p0 as MutableList<Any?>).add((target as app.state2.V_2).invoke() as Float)
                true
            }
            28 -> {
                val annotation =
                    p0 as Af.d_2
                val context = target as Gf.c_2
                // Passes the annotation and two fields of the context to Ef.c_2.b and returns its
                // result unchanged.
                Ef.c_2.b(annotation, context.a, context.c)
            }
            else -> {
                val typeParameter =
                    p0 as Af.B_2
                val resolver = target as E.a_2
                // Looks up the type parameter in the resolver's map and returns null when it is
                // absent. Otherwise the stored number is offset by resolver.b; for example, b = 2
                // and a stored 1 give 3. A new Ea.B_2 is built from the outer context's b and d
                // with this resolver, and the owner's annotations are resolved in it.
                val number = (resolver.e as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (number != null) {
                    val intValue = number.toInt()
                    val outer = resolver.c as Ea.B_2
                    val context = Ea.B_2(outer.b as Gf.a_2, resolver, outer.d as Lazy<*>)
                    val owner = resolver.d as uf.m_2
                    val annotated = Wc.c_2.y(context, owner.annotations)
                    Hf.J_2(annotated, typeParameter, resolver.b + intValue, owner)
                } else {
                    null
                }
            }
        }
}
