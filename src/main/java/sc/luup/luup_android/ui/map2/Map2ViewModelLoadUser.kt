/*
 * Loads the user through getUserUseCase, asking Firestore to read from the server.
 */
package sc.luup.luup_android.ui.map2

import com.google.firebase.firestore.Source

internal suspend fun Map2ViewModel.loadUser() = getUserUseCase(Source.SERVER)
