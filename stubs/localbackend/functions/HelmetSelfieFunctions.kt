// Stand-in for the backend's HelmetSelfie callable (see CallableRegistry.kt). No image is analysed
// on this machine: a selfie counts as worn when its photo is in the Storage stand-in, and reason
// code 1 tells it is missing.
package localbackend.functions

import com.google.firebase.firestore.FieldValue
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.localFile

object HelmetSelfieFunctions {

    fun checkWearing(call: Call): Any? {
        val imagePath = call.requireString("imagePath")
        val stored = FirebaseStorage.getInstance().reference.child(imagePath).localFile.let { it.isFile && it.length() > 0 }
        Db.set(
            "helmetSelfies/${Db.newId("helmetSelfies")}",
            mapOf("uid" to call.uid, "imagePath" to imagePath, "isWearing" to stored, "checkedAt" to FieldValue.serverTimestamp()),
        )
        return mapOf("isWearing" to stored, "reasonCode" to if (stored) 0 else 1)
    }
}
