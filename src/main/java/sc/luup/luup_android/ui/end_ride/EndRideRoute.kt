/*
 * Names the navigation destinations of the end-ride flow, each object giving a fixed route string
 * for the navigation graph to match.
 */
package sc.luup.luup_android.ui.end_ride

sealed interface EndRideRoute {
    val route: String

    object PaymentAmount : EndRideRoute {
        override val route: String
            get() = "PaymentAmount"
    }

    /**
     * The route strings here and in EndAtPortRide differ from the object names, so navigation must
     * use the route property and not the class name.
     */
    object ReportTrouble : EndRideRoute {
        override val route: String
            get() = "EndRideReport"
    }

    object EndAtPortRide : EndRideRoute {
        override val route: String
            get() = "EndAtPort"
    }

    object EndRideCamera : EndRideRoute {
        override val route: String
            get() = "EndRideCamera"
    }

    object Feedback : EndRideRoute {
        override val route: String
            get() = "Feedback"
    }
}
