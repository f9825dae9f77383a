/*
 * Implements many callback interfaces in one class, and the integer type chooses the behavior of
 * then(Task), getDeviceType, log and dispatch, while every other method ignores it. For the Task
 * continuation, type 8 turns failures into Firestore exceptions, and type 10 returns a token
 * string, or null when no user is signed in. Any other type wraps an IssuedToken or an error in a
 * TokenOutcome. The SuccessContinuation turns an ExchangeResponse into an IssuedToken inside a
 * completed task, which is the result type that the else branch of then(Task) casts to.
 */
package app.di

import android.content.Context
import applog.AppLog
import authtoken.TokenResult
import callbacks.CallbackValue
import callbacks.PairCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.FirebaseException
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.internal.api.FirebaseNoSignedInUserException
import components.ResultHandler
import container.ScopeRegistry
import curves.FieldKey
import errorcodes.FirestoreErrorCode
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import sc.luup.luup_android.ScooterApp
import sheet.RunWithLoadingContinuation
import sheet.SwipeTarget
import sheet.SwipeWidget
import app.logging.LogSink
import statusutil.ProfileLoadTask
import toggles.Toggle
import tokenexchange.ExchangeResponse
import tokenexchange.IssuedToken
import tokenexchange.TokenOutcome
import versioning.ValueHandler
import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk
import zendesk.conversationkit.android.internal.rest.RestClientFactory
import zendesk.guidekit.android.internal.di.module.NetworkModule

/**
 * Shared callback implementation; [type] selects the branch in the methods that switch on it.
 */
class MultiHandler(
    val type: Int,
) : ValueHandler,
    FieldKey,
    SuccessCallback<Zendesk>,
    FailureCallback<Throwable>,
    LogSink,
    ResultHandler,
    Continuation<Any?, Any?>,
    PairCallback,
    Toggle,
    RunWithLoadingContinuation,
    SuccessContinuation<Any?, Any?>
{
    /**
     * Tasks.forResult gives an already completed Task. A response that is not an ExchangeResponse
     * throws ClassCastException here.
     */
    override fun then(response: Any?): Task<Any?> =
        Tasks.forResult<Any?>(IssuedToken.fromResponse(response as ExchangeResponse))

    override fun then(task: Task<Any?>): Any? = when (type) {
        // Type 8: a successful task yields its result cast to Void?, and a failed one always ends
        // in a thrown FirebaseFirestoreException.
        8 -> {
            if (task.isSuccessful) {
                task.result as Void?
            } else {
                var exception = task.exception
                if (exception is StatusException) {
                    // Both the checked and the runtime gRPC status exceptions are converted first,
                    // so if the converted value is already a FirebaseFirestoreException it is
                    // thrown unchanged below.
                    exception = ProfileLoadTask.fromStatus(exception.a)
                } else if (exception is StatusRuntimeException) {
                    exception = ProfileLoadTask.fromStatus(exception.a)
                }
                if (exception is FirebaseFirestoreException) {
                    throw exception
                }
                // Any other failure is wrapped with code UNKNOWN and keeps the original as its
                // cause. A null exception or null message throws NullPointerException here
                // instead.
                throw FirebaseFirestoreException(
                    exception!!.message!!,
                    FirestoreErrorCode.UNKNOWN,
                    exception
                )
            }
        }
        // Type 10: a missing signed-in user is not treated as an error and gives a null token,
        // while any other failure rethrows the task's own exception.
        10 -> {
            val token: String?
            if (!task.isSuccessful) {
                val exception = task.exception
                if (exception !is FirebaseNoSignedInUserException) {
                    throw exception!!
                }
                token = null
            } else {
                token = (task.result as TokenResult).token
            }
            token
        }
        else -> {
            // A failed task does not propagate its exception, provided the exception and its
            // message are non-null. It becomes a TokenOutcome holding a fixed string and a
            // FirebaseException with the original as cause, and both paths return a completed
            // Task.
            val nextTask: Task<Any?>
            if (task.isSuccessful) {
                nextTask = Tasks.forResult<Any?>(TokenOutcome.fromToken(task.result as IssuedToken))
            } else {
                val error = FirebaseException(task.exception!!.message!!, task.exception)
                nextTask = Tasks.forResult<Any?>(TokenOutcome("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error))
            }
            nextTask
        }
    }

    // Never completes: a null first value ends in a NullPointerException, anything else in a ClassCastException.
    override fun onResult(first: Any?, second: Any?) {
        if (first == null) {
            // The cast only checks the second value's type, and its result is discarded before the
            // throw.
            second as CallbackValue?
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * Identity mapping, so a fraction of 0.25 returns 0.25.
     */
    override fun transform(fraction: Float): Float = fraction

    /**
     * Type 0 reports the first matching hardware feature in the order tv, watch, auto, embedded,
     * and an empty string if none match. Any other type derives the value from the installer
     * package name.
     */
    override fun getDeviceType(context: Context): String = when (type) {
        0 -> {
            val pm = context.packageManager
            when {
                pm.hasSystemFeature("android.hardware.type.television") -> "tv"
                pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
                pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                pm.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                else -> ""
            }
        }
        else -> {
            // getInstallerPackageName may return null, and in that case the result is an empty
            // string.
            val installerPackageName = context.packageManager
                .getInstallerPackageName(context.packageName)
            if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
        }
    }

    /**
     * Types 5 and 6 go to two different RestClientFactory functions, and every other type goes to
     * NetworkModule.
     */
    override fun log(message: String) {
        when (type) {
            5 -> RestClientFactory.b(message)
            6 -> RestClientFactory.a(message)
            else -> NetworkModule.a(message)
        }
    }

    /**
     * Types 17 to 20 map to start, end, cancel and pause, and every other type, 0 included,
     * resumes. The reversed flag is never read.
     */
    override fun dispatch(listener: SwipeWidget, target: SwipeTarget, reversed: Boolean) {
        when (type) {
            17 -> listener.onStart(target)
            18 -> listener.onEnd(target)
            19 -> listener.onCancel(target)
            20 -> listener.onPause()
            else -> listener.onResume()
        }
    }

    /**
     * Reports disabled for every type.
     */
    override fun isEnabled(): Boolean = false

    /**
     * Delegates construction to AbtRegistrar whatever the type.
     */
    override fun create(scope: ScopeRegistry): Any = AbtRegistrar.a(scope)

    override fun onFailure(error: Throwable) {
        ScooterApp.runtimeFlag
        // The error's string form is appended to the log message.
        AppLog.tree.error("Zendesk Messaging Sdk | Initialization failed. $error")
    }

    override fun onSuccess(zendesk: Zendesk) {
        ScooterApp.runtimeFlag
        AppLog.tree.debug("Zendesk Messaging Sdk | Initialization successful")
    }
}
