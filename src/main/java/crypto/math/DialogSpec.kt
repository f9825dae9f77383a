/*
 * One small class serving many interfaces through two ints: kind, fixed at construction, and
 * environment, set by the constructors or setEnvironment. show uses kind to pick a restart, error
 * or info dialog fragment and turns environment into its "name" argument. j treats environment as
 * a delay before switching from initial to target, getValue uses it as a list index, and
 * precompute uses it as a width to reuse or rebuild a PrecomputeState. f and l return environment
 * directly, while d and o return 0 and g returns velocity unchanged.
 */
package crypto.math

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ekyc.flow.ChipReadPositionTimeoutDialog
import app.ekyc.flow.ChipNfcErrorDialogFragment
import app.ekyc.flow.DocumentRestartDialogFragment
import app.ekyc.flow.FaceRestartDialogFragment
import app.ekyc.flow.ReadPositionInfoDialogFragment
import app.ekyc.flow.RestartDialogFragment
import app.ekyc.flow.FlowCallback
import app.types.ReadOnlyListWrapper
import util.MapUtil
import java.util.Locale

class DialogSpec : PageFlowFactory, H6.e_2, FlowCallback, q0.r0_2, hf.e_2, u8.a_2 {
    @JvmField
    val kind: Int

    @JvmField
    var environment: Int = 0

    /**
     * Argument order is crossed relative to the fields: kind takes checksum and environment takes
     * command.
     */
    constructor(command: Int, checksum: Int, length: Byte) {
        this.kind = checksum
        this.environment = command
    }

    constructor(command: Int, data: Boolean) {
        this.kind = command
        this.environment = 0
    }

    /**
     * Command 3 keeps environment at 3; any other command stores the running device's API level.
     */
    constructor(command: Int) {
        this.kind = command
        this.environment = if (command == 3) 3 else Build.VERSION.SDK_INT
    }

    /**
     * A null argument yields environment 0; kind is always 6.
     */
    constructor(flags: Int?) {
        this.kind = 6
        this.environment = flags ?: 0
    }

    /**
     * The first condition holds only when generatorId is 0 or 1, the second only when the low bit
     * of secretId equals generatorId. So generatorId 1 with secretId 5 satisfies both, while
     * secretId 4 does not.
     */
    constructor(generatorId: Int, secretId: Int) {
        kind = 17
        qk.e_2.g(generatorId and 1 == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1)
        qk.e_2.g(secretId and 1 == generatorId, "Cannot supply target ID from different generator ID")
        environment = secretId
    }

    override fun d(context: Context?, msg: String?, defaultSize: Boolean): Int {
        return 0
    }

    /**
     * Only 0, 1, 2, 3 and 23 are accepted. Any other value, such as 4, throws
     * IllegalArgumentException with a US-locale message and leaves environment unchanged.
     */
    fun setEnvironment(value: Int) {
        this.environment = if (value == 0 || value == 2 || value == 1 || value == 23 || value == 3) {
            value
        } else {
            throw IllegalArgumentException(String.format(Locale.US, "Invalid environment value %d", value))
        }
    }


    /**
     * A PrecomputeState whose lastWidth already equals environment is reused with width reset to
     * 0. Otherwise a fresh state is built, and if the old one was a PrecomputeState its tables and
     * twiceLastWidth carry over; for example, lastWidth 4 with environment 5 gives a new state
     * with lastWidth 5 and the old tables. Null or other PrecomputeInfo types get no tables.
     */
    override fun precompute(ver: PrecomputeInfo?): PrecomputeInfo {
        val existing = ver as? PrecomputeState
        if (existing != null && existing.lastWidth == this.environment) {
            existing.width = 0
            return existing
        }
        var state = PrecomputeState()
        state.width = 0
        state.lastWidth = environment
        if (existing != null) {
            state.preCompTable = existing.preCompTable
            state.preCompNegTable = existing.preCompNegTable
            state.twiceTable = existing.twiceTable
            state.twiceLastWidth = existing.twiceLastWidth
        }
        return state
    }

    override fun f(context: Context?, set: String?): Int {
        return this.environment
    }

    override fun g(playTime: Long, initial: q0.r_2, target: q0.r_2, velocity: q0.r_2): q0.r_2 {
        return velocity
    }

    /**
     * thisRef must be a ReadOnlyListWrapper or the cast throws ClassCastException; environment is
     * the index passed to its delegate.
     */
    override fun getValue(thisRef: Any?, property: lf.z_2): Any? {
        val wrapper = thisRef as ReadOnlyListWrapper
        return wrapper.delegate.get(this.environment)
    }

    /**
     * Each branch builds the fragment and its "name" argument before showIfAbsent, so an
     * environment with no mapped name throws NullPointerException and no dialog is shown. For
     * example, kind 9 with environment 12 passes NETWORK_ERROR_INIT.
     */
    override fun show(fm: FragmentManager) {
        when (kind) {
            8, 12 -> {
                val dialog = DocumentRestartDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("name", MapUtil.documentErrorName(environment))
                    }
                }
                dialog.showIfAbsent(fm)
            }

            9 -> {
                val dialog = FaceRestartDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "name", when (environment) {
                                1 -> "FACE_VERIFICATION_ERROR"
                                2 -> "FACE_VERIFICATION_LIVENESS_ERROR"
                                3 -> "FACE_PASSIVE_VERIFICATION_ERROR_CLOSE"
                                4 -> "FACE_PASSIVE_VERIFICATION_ERROR_CROPPED"
                                5 -> "FACE_PASSIVE_VERIFICATION_ERROR_CLOSE_TO_BORDER"
                                6 -> "FACE_PASSIVE_VERIFICATION_ERROR_SMALL"
                                7 -> "FACE_PASSIVE_VERIFICATION_ERROR_OCCLUDED"
                                8 -> "FACE_PASSIVE_VERIFICATION_ERROR_MANY_FACES"
                                9 -> "FACE_PASSIVE_VERIFICATION_ERROR_ANGLE_TOO_LARGE"
                                10 -> "FACE_PASSIVE_VERIFICATION_ERROR_LOW_QUALITY"
                                11 -> "FACE_VERIFICATION_ERROR_UNDEFINED"
                                12 -> "NETWORK_ERROR_INIT"
                                13 -> "FACE_FRAME_OUT"
                                14 -> "FACE_MUSCLE_TIMEOUT"
                                else -> throw NullPointerException()
                            }
                        )
                    }
                }
                dialog.showIfAbsent(fm)
            }
            13 -> {
                val dialog = RestartDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "name", when (environment) {
                                1 -> "NETWORK_ERROR_INIT"
                                2 -> "WEBVIEW_ERROR"
                                3 -> "ALREADY_AGREED"
                                else -> throw NullPointerException()
                            }
                        )
                    }
                }
                dialog.showIfAbsent(fm)
            }
            14 -> {
                val dialog = ChipNfcErrorDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("name", MapUtil.chipErrorName(environment))
                    }
                }
                dialog.showIfAbsent(fm)
            }
            15 -> {
                val dialog = ReadPositionInfoDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "name", when (environment) {
                                1 -> "POSITION_DETECTED"
                                2 -> "POSITION_REMEMBERED"
                                else -> throw NullPointerException()
                            }
                        )
                    }
                }
                dialog.showIfAbsent(fm)
            }
            else -> {
                val dialog = ChipReadPositionTimeoutDialog().apply {
                    arguments = Bundle().apply {
                        putString(
                            "name", when (environment) {
                                1 -> "FIRST"
                                2 -> "SECOND_OR_LATER"
                                else -> throw NullPointerException()
                            }
                        )
                    }
                }
                dialog.showIfAbsent(fm)
            }
        }
    }

    /**
     * environment is scaled by 1,000,000 as a Long, so the product cannot overflow Int;
     * environment 300 holds initial until playTime reaches 300,000,000.
     */
    override fun j(playTime: Long, initial: q0.r_2, target: q0.r_2, velocity: q0.r_2): q0.r_2 {
        // the start value is held until the delay (in milliseconds) has passed
        if (playTime < environment * 1000000L) {
            return initial
        }
        return target
    }

    override fun l(): Int {
        return environment
    }

    override fun o(): Int {
        return 0
    }
}
