// The test-facing side of the backend stand-ins (Firestore, Auth, Storage, the payment provider):
// plain functions that seed and read their stores, so a test can give the app its data and read
// back what the app wrote.
package localbackend

import com.firebase.geofire.GeoFireUtils
import com.google.firebase.auth.PhoneSignIn
import com.google.firebase.auth.signInLocally
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.storage.StorageFiles
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.localFile
import java.io.File
import localbackend.functions.Db
import localbackend.functions.PaymentFunctions

object LocalBackend {

    /** Empties every store: documents, stored files, sent codes and users (signed out), and disallows payments. */
    @JvmStatic
    fun reset() {
        FirestoreStore.reset()
        StorageFiles.reset()
        PhoneSignIn.reset()
        PaymentFunctions.chargesSucceed = false
    }

    /** Writes a document ("ports/p1", "users/uid/rides/r1"); Int becomes Long and Date a Timestamp, as in Firestore. */
    @JvmStatic
    fun seed(path: String, data: Map<String, Any?>) = Db.set(path, data)

    /** A document as the app would read it, or null when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun document(path: String): Map<String, Any?>? = Db.get(path)?.let { FirestoreStore.copyValue(it) as Map<String, Any?> }

    /** The documents of a collection, by id. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collection(path: String): Map<String, Map<String, Any?>> =
        Db.list(path).associate { (id, data) -> id to FirestoreStore.copyValue(data) as Map<String, Any?> }

    /** The geohash stored with a port (locationGeohash), for the map's geohash range queries. */
    @JvmStatic
    fun geohash(latitude: Double, longitude: Double): String = GeoFireUtils.encode(latitude, longitude)

    /** The last sign-in code "sent" to a phone number, or null when none was sent. */
    @JvmStatic
    fun smsCode(phoneNumber: String): String? = PhoneSignIn.lastCode(phoneNumber)

    /** Signs in the user of a phone number without the code step, and returns their uid. */
    @JvmStatic
    fun signIn(phoneNumber: String): String = signInLocally(phoneNumber)

    /** Lets the payment stand-in accept charges (true) or decline them (false, the default). */
    @JvmStatic
    fun allowPayments(allowed: Boolean) {
        PaymentFunctions.chargesSucceed = allowed
    }

    /** The file that holds a Cloud Storage object ("endRide/x.jpg") on this machine; it may not exist. */
    @JvmStatic
    fun storageFile(path: String): File = FirebaseStorage.getInstance().reference.child(path).localFile

    /** The Cloud Storage objects under a folder, by path. */
    @JvmStatic
    fun storagePaths(folder: String): List<String> {
        val root = storageFile(folder)
        return root.walkTopDown().filter { it.isFile && !it.name.endsWith(".metadata") }
            .map { "$folder/" + it.relativeTo(root).invariantSeparatorsPath }.toList()
    }
}
