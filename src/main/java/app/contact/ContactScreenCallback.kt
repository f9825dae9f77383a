package app.contact

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda
import model.ContactLink
import sc.luup.luup_android.ui.contact.ContactActivity

class ContactScreenCallback(
	@JvmField val activity: ContactActivity,
	@JvmField val kind: Int
) :
	Lambda<Any?>(1), Function1<Any?, Any?> {

	// Kind 0 closes the screen on back press; any other kind opens the given contact link.
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				activity.finish()
			}
			else -> {
				// A null link does nothing. Any other link is opened with ACTION_VIEW.
				val link = p1 as ContactLink?
				if (link != null) {
					activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link.url)))
				}
			}
		}

		return Unit
	}
}
