/*
 * A ViewModel with no state or logic of its own.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

internal class EmptyViewModel : ViewModel()
