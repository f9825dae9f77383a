/*
 * Adapts a one-argument callback to several event types, with the branch chosen by kind. Each
 * branch casts the incoming event, takes or converts what the callback needs, and calls it. Most
 * branches return Unit. Kind 4 returns a value built with a fresh id, kind 6 returns the
 * callback's result as a string, and kinds 8 and 9 return a wrapped int.
 */
package app.feedback

import android.view.View
import androidx.viewbinding.ViewBinding
import event.ClickEvent
import event.ClickState
import image.ImageOptions
import message.FeedbackEvent
import model.VerificationCallback
import painter.PainterHolder
import app.ui.state.PhoneNumberState
import style.CardStyle

class FeedbackCallbackAdapter(
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        return when (kind) {
            0 -> {
                callback(
                    event as String
                )
                Unit
            }

            1 -> {
                callback(event as ImageOptions)
                Unit
            }

            2 -> {
                val clickEvent = event as ClickEvent
                // Only an active click triggers the callback, and it gets the PhoneNumberState
                // object rather than the event.
                if ((clickEvent as ClickState).isActive()) {
                    callback(PhoneNumberState)
                }
                Unit
            }

            3 -> {
                // The binding must be stored as the view's tag under ds_view_binding; a missing
                // tag makes the cast throw.
                val refId = (event as View).getTag(R.id.ds_view_binding)
                val binding = refId as ViewBinding
                callback(binding)
                Unit
            }

            4 -> {
                val value = event as Z0.m_2
                // The shared counter is read and incremented under a lock, so concurrent calls
                // each get a distinct id; the caller gets the value from before the increment.
                val id = synchronized(Z0.o.b) {
                    Z0.o.d++
                }
                val identifiedValue = Z0.g_2(id, value, callback)

                identifiedValue
            }

            5 -> {
                callback(
                    (event as PainterHolder).painter.intrinsicSize
                )
                Unit
            }

            6 -> {
                // Unlike the other branches, this one returns the callback's result converted with
                // toString.
                callback(
                    event as FeedbackEvent
                ).toString()
            }

            7 -> {
                val result = event as VerificationCallback
                callback(result)
                Unit
            }

            // Keeps the low 32 bits of the packed long, so 0x1_0000_0005 becomes 5, and passes
            // that int to the callback, whose result must be a Number.
            8 -> (V1.h_2(
                I8.d_2.d(
                    0,
                    (callback(
                        ((event as V1.j_2).a and 4294967295L).toInt()
                    ) as Number).toInt()
                )
            ))

            // Same conversion as kind 8.
            9 -> (V1.h_2(
                I8.d_2.d(
                    0,
                    (callback(
                        ((event as V1.j_2).a and 4294967295L).toInt()
                    ) as Number).toInt()
                )
            ))

            else -> {
                // A kind outside 0 to 9 throws when invoked, not when the adapter is constructed.
                throw CardStyle.unexpectedValue(event)
            }
        }
    }
}
