/*
 * Pairs an optional timestamp with an optional city location for one route point.
 */
package app.model

import app.di.Timestamp
import app.location.CityLocation

data class RoutePoint(val timeStamp: Timestamp?, val location: CityLocation?)
