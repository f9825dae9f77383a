package app.location

// Emits an empty value to the view model's effect flow.
class DeviceEmitCoroutine(
    private val viewModel: Map2ViewModel
) {
    suspend fun run(){
        // The null value is itself the signal; it carries no data.
        viewModel.effectFlow.emit(null)
    }
}
