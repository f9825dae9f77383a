/*
 * Bundles the map screen's callbacks into one value. Since it is a data class, two bundles are
 * equal only when every one of the ten lambdas is equal.
 */
package app.map

internal data class GoogleMapActions(
  val onReset: () -> Any?,
  val onMapClick: (Any?) -> Any?,
  val onMapLongClick: (Any?, Any?) -> Any?,
  val onPortMarkerClick: (Any?, Any?) -> Any?,
  val onClusteredPortMarkerClick: (Any?, Any?) -> Any?,
  val onSearchPlaceMarkerClick: (Any?, Any?) -> Any?,
  val onUpdateCameraPositionState: (Any?) -> Any?,
  val onCancelGetGeoHashPorts: () -> Any?,
  val onShowJaltaRex: (Any?) -> Any?,
  val onMapLoaded: (Any?) -> Any?
)
