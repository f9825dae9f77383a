/*
 * Holds the state for a coupon list screen: a loading flag, the loaded coupons and a flag for the
 * load-error dialog, all as LiveData, plus a Compose snackbar state. fetchCouponList runs the load
 * use case in viewModelScope and puts the result either into the list or into the error flag,
 * clearing loading in both cases. showSnackBarIfScheduled takes a pending snackbar from the shared
 * SnackbarScheduler, so other code can reserve one to appear here.
 */
package sc.luup.luup_android.ui.coupon

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Coupon
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.usecase.LoadCouponsUseCase
import timber.log.Timber

@HiltViewModel
class CouponListViewModel @Inject constructor(
    /* Dependencies */
    private val loadCouponsUseCase: LoadCouponsUseCase,
    private val snackbarScheduler: SnackbarScheduler,
) : ViewModel() {
    /* Visible Fields */
    val isLoading = MutableLiveData<Boolean>()
    private val _coupons = MediatorLiveData<List<Coupon>>()
    val coupons: LiveData<List<Coupon>> = _coupons
    private val _showLoadErrorDialog = MutableLiveData(false)
    val showLoadErrorDialog: LiveData<Boolean> = _showLoadErrorDialog

    /* States for Compose */
    private var _snackbarUiState by mutableStateOf<LuupSnackbarUiState?>(null)
    val snackbarUiState get() = _snackbarUiState

    /**
     * This is an inner class so that show and reset can write the view model's private snackbar
     * state. The state stays set until reset puts it back to null.
     */
    inner class SnackbarPresenter {
        fun show(snackbarUiState: LuupSnackbarUiState) {
            _snackbarUiState = snackbarUiState
        }

        fun reset() {
            _snackbarUiState = null
        }
    }
    val snackbarPresenter = SnackbarPresenter()

    /* Methods */
    fun dismissLoadErrorDialog() = _showLoadErrorDialog.postValue(false)

    fun fetchCouponList() {
        viewModelScope.launch {
            runCatching {
                isLoading.postValue(true)
                loadCouponsUseCase()
            }
                .onSuccess {
                    isLoading.postValue(false)
                    // The list is set directly rather than posted, which works because
                    // viewModelScope runs on the main thread. As a result, observers get the list
                    // before the posted isLoading false.
                    _coupons.value = it
                }
                .onFailure {
                    Timber.e(it)
                    isLoading.postValue(false)
                    _showLoadErrorDialog.postValue(true)
                }
        }
    }

    /**
     * consume returns null when nothing is pending for this activity, and the current snackbar
     * state is then left untouched.
     */
    fun showSnackBarIfScheduled() {
        val schedule = snackbarScheduler.consume(SnackbarScheduler.ActivityConsumer.CouponListActivity)
        if (schedule != null) {
            snackbarPresenter.show(schedule.snackbarUiState)
        }
    }
}
