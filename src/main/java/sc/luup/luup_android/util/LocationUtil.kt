package sc.luup.luup_android.util

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs

/**
 * 2つの線分（p, p2 & q, q2）が交差するかどうかを判定
 */
object LocationUtil {
    /**
     * Treats latitude and longitude as flat x/y values. The bounds are inclusive, so segments that
     * only touch at an endpoint count as intersecting.
     */
    fun isLineIntersect(p: LatLng, p2: LatLng, q: LatLng, q2: LatLng): Boolean {
        val v1 = p2.subtract(p) // ベクトル1 (p -> p2) (pv)
        val v2 = q2.subtract(q) // ベクトル2 (q -> q2) (qv)
        val vc = v1.crossProduct(v2) // v1 x v2 (pvqv)
        val pq1 = q.subtract(p)
        val pq2 = pq1.crossProduct(v1) // (q-p) x v1 (pq1v1)

        // v1 と v2、(q-p) と v1 の外積が0
        //  qv含む直線上にp, p2が載っている
        if (vc.zero() && pq2.zero()) {
            // v1 方向への射影パラメータで重なりを判定
            val dotPV = v1.dot(v1)
            // t1 is q2's position along p to p2 and t2 is q's, as fractions of v1 (0 at p, 1 at
            // p2).
            val t1 = v2.subtract(p).add(q).dot(v1) / dotPV
            val t2 = t1 - v2.dot(v1) / dotPV
            return minOf(t1, t2) <= 1 && maxOf(t1, t2) >= 0
        } else if( vc.zero() && !pq2.zero() ){
            // 外積は0の平行
            return false
        } else {
            // ２線分が交差しているかどうか
            val pq1 = q.subtract(p)
            // For p=(0,0), p2=(2,2), q=(0,2), q2=(2,0): vc=-8, tt1=-4/-8=0.5, tt2=0.5, so they
            // cross at the midpoint.
            val tt1 = pq1.crossProduct(v2)/vc // (q-p) x qv / (pv x qv)
            val tt2 = pq1.crossProduct(v1)/vc // (q-p) x pv / (pv x qv)

            return !vc.zero() && tt1 >= 0 && tt1 <= 1 && tt2 >= 0 && tt2 <= 1
        }
    }

    /**
     * Cross products within 1e-12 count as zero.
     */
    private fun Double.zero() = abs(this) <= 1e-12
    private fun LatLng.add(latLng: LatLng) = LatLng(this.latitude + latLng.latitude, this.longitude + latLng.longitude)
    private fun LatLng.subtract(latLng: LatLng) = LatLng(this.latitude - latLng.latitude, this.longitude - latLng.longitude)
    private fun LatLng.dot(latLng: LatLng) = this.latitude * latLng.latitude + this.longitude * latLng.longitude
    private fun LatLng.crossProduct(latLng: LatLng) = this.latitude*latLng.longitude - this.longitude * latLng.latitude
}
