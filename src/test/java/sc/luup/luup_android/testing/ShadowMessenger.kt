package sc.luup.luup_android.testing

import android.os.DeadObjectException
import android.os.Message
import android.os.Messenger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric binds a service that has no binder with a null one; a Messenger made on it fails as
 * a dead service's does on a device (Firebase's session client then queues its messages instead of
 * crashing the app). Registered for every test in robolectric.properties.
 */
@Implements(Messenger::class)
class ShadowMessenger {
    @RealObject
    private lateinit var realMessenger: Messenger

    @Implementation
    fun send(message: Message) {
        if (ReflectionHelpers.getField<Any?>(realMessenger, "mTarget") == null) throw DeadObjectException()
        reflector(MessengerReflector::class.java, realMessenger).send(message)
    }

    @ForType(Messenger::class)
    interface MessengerReflector {
        @Direct
        fun send(message: Message)
    }
}
