// Stand-in for Firestore's exception (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {

    enum class Code { INVALID_ARGUMENT, NOT_FOUND }
}
