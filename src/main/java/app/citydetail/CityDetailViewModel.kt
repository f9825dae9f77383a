/*
 * An AndroidX ViewModel subclass that declares no members of its own.
 */
package app.citydetail

import androidx.lifecycle.ViewModel

class CityDetailViewModel : ViewModel()
