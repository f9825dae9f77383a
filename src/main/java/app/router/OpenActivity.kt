package app.router

/**
 * Navigation event that opens the activity for [destination].
 */
data class OpenActivity(val destination: RouteBase) :
  RouterEvent()
