/*
 * Takes one camera command from commandProvider, applies it to the map through cameraController,
 * then calls onComplete. A CurrentCameraPosition jumps straight to its point, keeping the current
 * zoom and resetting tilt and bearing to 0. An AnimateCameraPosition animates over
 * ANIMATION_DURATION milliseconds, keeping the current tilt and bearing, and shifts the target
 * when an offset is present. run suspends for the length of the animation before onComplete, so a
 * caller awaiting run resumes once the move has had its time. A null command or any other
 * BaseState does nothing, and onComplete is not called.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import camera.EventHandlerHolder
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CameraAnimationCoroutine(
    private val commandProvider: () -> BaseState?,
    private val cameraController: EventHandlerHolder,
    private val onComplete: () -> Unit,
) {
    companion object {
        /**
         * Measured in the same unit as EARTH_RADIUS (metres), because the two are divided to get
         * an angular distance.
         */
        const val BALLOON_HEIGHT: Float = 700f
        const val EARTH_RADIUS: Double = 6.371E6
        const val ANIMATION_DURATION: Int = 200
    }

    suspend fun run() {
        // Returning here skips onComplete as well as the camera move.
        val command = commandProvider() ?: return

        when (command) {
            is CurrentCameraPosition -> {
                val mapUiState = cameraController.currentCamera()
                val newCameraPosition =
                    CameraPosition(
                        command.value,
                        mapUiState.zoom,
                        0f,
                        0f,
                    )
                cameraController.moveCamera(newCameraPosition)
                onComplete()
            }

            is AnimateCameraPosition -> {
                // A null zoom keeps whatever zoom the map currently shows.
                val zoom = command.zoom ?: cameraController.currentCamera().zoom
                val tilt = cameraController.currentCamera().tilt
                val bearing = cameraController.currentCamera().bearing
                val target = command.value

                // 向きの反対側へ BALLOON_HEIGHT 分だけ中心をずらす
                val offsetTarget = command.offset?.let {
                    // Turns the bearing to point the opposite way and folds it into [0, 360).
                    // Kotlin's % keeps the sign of the dividend, so the second modulo is needed:
                    // bearing -90 gives 90 % 360 = 90, then (90 + 360) % 360 = 90; bearing 270
                    // gives 450 % 360 = 90.
                    val bearingRadians = Math.toRadians(
                        ((((bearing + 180f) % 360f) + 360f) % 360f).toDouble(),
                    )
                    val lat = Math.toRadians(target.latitude)
                    val lng = Math.toRadians(target.longitude)

                    val distance = BALLOON_HEIGHT / EARTH_RADIUS

                    // Spherical destination-point formula: moves from the target along
                    // bearingRadians by the angle distance, which is 700 / 6.371e6 ≈ 1.1e-4 rad,
                    // or about 700 m on the ground.
                    val newLat = asin(
                        sin(lat) * cos(distance) +
                            cos(lat) * sin(distance) * cos(bearingRadians),
                    )

                    val newLng = lng + atan2(
                        sin(bearingRadians) * sin(distance) * cos(lat),
                        cos(distance) - sin(lat) * sin(newLat),
                    )

                    LatLng(
                        Math.toDegrees(newLat),
                        Math.toDegrees(newLng),
                    )
                } ?: target
                // 補正した位置へカメラをアニメーションで移動
                cameraController.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            offsetTarget,
                            zoom,
                            tilt,
                            bearing,
                        ),
                    ),
                    ANIMATION_DURATION,
                )
                // Holds the coroutine for the same duration that was passed to animateCamera, so
                // onComplete does not fire before that window ends.
                delay(ANIMATION_DURATION.toLong())
                onComplete()
            }

            else -> {}
        }
    }
}
