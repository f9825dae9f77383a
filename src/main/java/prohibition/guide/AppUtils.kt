/*
 * Gathers stateless static helpers for the guide screens: two composables that wrap a top-bar icon
 * button and a version button, a feed from pointer changes into a velocity sampler, camera id
 * selection by lens facing, a least-squares polynomial fit built on dotProduct, and two
 * certificate steps. decodeCertificates produces the CertificateSource list type that
 * parseCertificates takes. parseCertificates then turns each entry's bytes into an
 * X509Certificate. No helper keeps state between calls.
 */
package prohibition.guide

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import camera.CameraSource
import cards.SectionCard
import cert.CertificateSource
import components.TopBar
import header.TopBarKind
import pointer.PointerChange
import pointer.changedToDown
import pointer.changedToUp
import sections.VersionSectionScope
import topbar.TopBarIconButton
import topbar.TopBarIconClickHandler
import app.ekyc.flow.ComposeFunctions
import velocity.VelocitySampler
import version.VersionButton
import version.VersionButtonClickHandler
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.LinkedList
import kotlin.math.sqrt

abstract class AppUtils {
    companion object {
        /**
         * Puts one TopBarIconButton inside a TopBar of kind TopBarKind; the modifier goes to the
         * bar, not to the button.
         */
        @Composable
        @JvmStatic
        fun TopBarSection(onTopBarIconClick: TopBarIconClickHandler, modifier: Modifier = Modifier) {
            TopBar(TopBarKind, modifier) {
                TopBarIconButton(onTopBarIconClick)
            }
        }

        @Composable
        @JvmStatic
        fun VersionSectionScope.VersionSection(
            onVersionButtonClick: VersionButtonClickHandler,
            modifier: Modifier = Modifier,
        ) {
            // fillMaxWidth is chained after the caller's modifier, so the card is stretched to the
            // width available to it.
            SectionCard(modifier.fillMaxWidth()) {
                VersionButton(onVersionButtonClick)
            }
        }

        // Feeds a pointer change into the sampler; a pause of more than 40 ms before lifting resets it.
        @JvmStatic
        fun recordPositionImpl(tracker: VelocitySampler, change: PointerChange) {
            // A new press starts a fresh gesture, so earlier samples are cleared before this
            // event's points are added.
            if (changedToDown(change)) {
                tracker.reset()
            }
            val up = changedToUp(change)
            val time = change.uptimeMillis
            // The lift event's own position is never added to the sampler.
            if (!up) {
                // Batched historical points go in list order, ahead of the current position.
                val historical = change.historical ?: emptyList()
                for (i in 0 until historical.size) {
                    val point = historical[i]
                    tracker.addPosition(point.uptimeMillis, point.position)
                }
                tracker.addPosition(time, change.position)
            }
            // lastEventTime still holds the previous event's time here. For example, a last move
            // at 1000 ms and a lift at 1050 ms give a gap of 50, which is more than 40, so the
            // sampler is cleared.
            if (changedToUp(change) && time - tracker.lastEventTime > 40L) {
                tracker.reset()
            }
            // Updated on every change, including a lift, so the next gap is measured from this
            // event.
            tracker.lastEventTime = time
        }

        // With cameras "0" and "1" present, returns "1" when camera "0" faces back (1)
        // for a back request, or "0" when camera "1" faces front (0) for a front request.
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun findLensFacingCameraId(cameraSource: CameraSource, facing: Int?, list: List<String>): String? {
            // Returns null when facing is null, when either "0" or "1" is missing from list, when
            // facing is neither 0 nor 1, or when the probed camera's LENS_FACING does not match.
            var cameraId: String? = null
            if (facing == null) {
                return null
            }
            if (list.contains("0") && list.contains("1")) {
                if (facing == 1) {
                    if (cameraSource.characteristics("0").get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                        cameraId = "1"
                    }
                } else if (facing == 0 &&
                    cameraSource.characteristics("1").get(CameraCharacteristics.LENS_FACING) as Int == 0
                ) {
                    cameraId = "0"
                }
            }
            return cameraId
        }

        /**
         * Sums va[i] * vb[i] over va's length, so vb must be at least as long; two empty arrays
         * give 0.
         */
        @JvmStatic
        fun dotProduct(va: FloatArray, vb: FloatArray): Float {
            val n = va.size
            var sum = 0.0f
            for (i in 0 until n) {
                sum += va[i] * vb[i]
            }
            return sum
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseCertificates(encodedCertificates: List<CertificateSource?>?): LinkedList<X509Certificate>? {
            // Null input yields null. Null entries are skipped, so the result can be shorter than
            // the input but keeps its order.
            if (encodedCertificates == null) {
                return null
            }
            val result = LinkedList<X509Certificate>()
            var index = 0
            while (index < encodedCertificates.size) {
                val encoded = encodedCertificates[index]
                if (encoded != null) {
                    val bytes = encoded.bytes()
                    var certificate: X509Certificate? = null
                    try {
                        certificate = CertificateUtils.decodeX509Certificate(bytes)
                    } catch (e: CertificateException) {
                        // An undecodable certificate is reported as invalid below.
                    }
                    // A decoder exception and a null result both end here, with the list position
                    // in the message and error offset 0.
                    if (certificate == null) {
                        throw ParseException("Invalid X.509 certificate at position $index", 0)
                    }
                    result.add(certificate)
                }
                ++index
            }
            return result
        }

        // Least-squares fit of a polynomial of degree at most 2 via QR decomposition.
        @JvmStatic
        fun fitPolynomial(x: FloatArray, y: FloatArray, n: Int, outCoeffs: FloatArray) {
            // n is the number of points read from x and y, which must each hold at least n values.
            if (n == 0) {
                ComposeFunctions.throwIllegalArgument("At least one point must be provided")
            }
            // One point fits a constant, two fit a line, and three or more fit a parabola.
            // outCoeffs needs degree + 1 slots, and entries past that are left untouched.
            val degree = minOf(2, n - 1)
            val terms = degree + 1
            // Row t holds x[i] raised to the power t, so each row is one column of the Vandermonde
            // matrix.
            val vandermonde = Array(terms) { FloatArray(n) }
            for (i in 0 until n) {
                vandermonde[0][i] = 1.0f
                for (t in 1 until terms) {
                    vandermonde[t][i] = vandermonde[t - 1][i] * x[i]
                }
            }
            val v = Array(terms) { FloatArray(n) }
            val r = Array(terms) { FloatArray(terms) }
            // Orthonormalises the rows in turn, subtracting from the already reduced vi its
            // projection on each earlier v row, so v acts as the columns of Q.
            for (i in 0 until terms) {
                val vi = v[i]
                System.arraycopy(vandermonde[i], 0, vi, 0, n)
                for (j in 0 until i) {
                    val vj = v[j]
                    val dot = dotProduct(vi, vj)
                    for (k in 0 until n) {
                        vi[k] -= vj[k] * dot
                    }
                }
                var norm = sqrt(dotProduct(vi, vi))
                // The clamp stops repeated x values, which make a row depend on earlier ones, from
                // causing a division by zero.
                if (norm < 1.0E-6f) {
                    norm = 1.0E-6f
                }
                val inv = 1.0f / norm
                for (k in 0 until n) {
                    vi[k] *= inv
                }
                val ri = r[i]
                for (j in 0 until terms) {
                    // r is upper triangular: for j >= i, entry j of row i is v_i dotted with
                    // Vandermonde row j.
                    ri[j] = if (j < i) 0.0f else dotProduct(vi, vandermonde[j])
                }
            }
            // Back substitution solves R·c = Qᵀy from the highest term down. For example, x = [0,
            // 1] and y = [1, 3] give degree 1, outCoeffs[1] = 2 and outCoeffs[0] = 1, which is the
            // line y = 1 + 2x.
            for (j in degree downTo 0) {
                var dot = dotProduct(v[j], y)
                val rj = r[j]
                for (l in degree downTo j + 1) {
                    dot -= rj[l] * outCoeffs[l]
                }
                outCoeffs[j] = dot / rj[j]
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun decodeCertificates(rawCertificates: List<*>?): LinkedList<CertificateSource>? {
            // Null input yields null. Any null or non-String entry stops the loop with a
            // ParseException naming its position, and Strings are wrapped unchanged in
            // CertificateSource, in list order.
            if (rawCertificates == null) {
                return null
            }
            val result = LinkedList<CertificateSource>()
            var index = 0
            while (index < rawCertificates.size) {
                val rawCertificate = rawCertificates[index]
                    ?: throw ParseException("The X.509 certificate at position $index must not be null", 0)
                if (rawCertificate !is String) {
                    throw ParseException(
                        "The X.509 certificate at position $index must be encoded as a Base64 string",
                        0,
                    )
                }
                result.add(CertificateSource(rawCertificate))
                ++index
            }
            return result
        }
    }
}
