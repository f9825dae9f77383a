/*
 * Sends Close on the view model's rendezvous event channel, suspending until it is received.
 */
package guidance

    suspend fun HelmetSelfieViewModel.errorState(){
        events.send(Close)
    }
