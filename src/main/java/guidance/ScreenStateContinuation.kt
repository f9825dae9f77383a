/*
 * Sends OpenCameraForSelfie on the view model's rendezvous event channel.
 */
package guidance

    suspend fun HelmetSelfieViewModel.screenState(){
        events.send(OpenCameraForSelfie)
    }
