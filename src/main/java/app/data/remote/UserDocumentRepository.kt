/*
 * Exposes Firebase auth and loads the current user's document, switching to the IO dispatcher and
 * delegating to CurrentUserDocumentLoader, which calls back into fetchUserDocument.
 */
package app.data.remote

import app.model.User
import com.google.firebase.auth.FirebaseAuth
import ib.b_2
import ib.g_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.DocumentNotFoundException

class UserDocumentRepository(
  val auth: FirebaseAuth,
  private val users: b_2,
  private val ioDispatcher: CoroutineDispatcher,
) {
  suspend fun loadUserDocument(limit: Int): Result<User> =
    withContext(ioDispatcher) {
      CurrentUserDocumentLoader(this@UserDocumentRepository, limit).invoke()
    }

  suspend fun fetchUserDocument(uid: String?, limit: Int): g_2 {
    val snapshot =
      users
        .f(uid, "firebaseUid")
        .d()
        .c(limit)
        .await()
    // Exactly one document in the snapshot is accepted: two or more throw
    // DocumentDuplicateException and none throws DocumentNotFoundException, which the loader takes
    // as a cue to re-check sign-in.
    if (snapshot.size() > 1) {
      //ドキュメントが重複している場合
      throw DocumentDuplicateException("User document is duplicated! ($uid)")
    } else if (snapshot.isEmpty) {
      //ドキュメントが存在しない場合
      throw DocumentNotFoundException("User document is not found")
    } else {
      //ドキュメントを取得してnullでない値を返す
      return snapshot.first()
    }
  }
}
