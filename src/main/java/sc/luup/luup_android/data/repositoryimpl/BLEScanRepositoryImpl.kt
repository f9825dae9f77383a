/*
 * Runs one app-wide Bluetooth LE scan and publishes what it sees as a StateFlow of scan results.
 * startScan and stopScan both first check the scan permission for the running Android version and
 * the adapter state, and a running flag stops repeated starts or stops from touching the scanner
 * twice. ScanCallbackImpl writes results into the shared mutable flow while callers read its
 * read-only view, and start and stop times are kept for getScanMetaData. A failed scan makes the
 * callback call stopScan, which clears the results.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sc.luup.luup_android.data.repository.BLEScanRepository
import timber.log.Timber

@Singleton
class BLEScanRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : BLEScanRepository {
    private var bluetoothAdapter: BluetoothAdapter? = null

    private var bleScanner: BluetoothLeScanner? = null

    /**
     * True from a successful start until the next stop; it makes a second startScan or stopScan in
     * a row do nothing to the scanner.
     */
    private var scanning = false

    internal var scanStartTime: Long? = null
    internal var scanStopTime: Long? = null

    /**
     * Internal and mutable so ScanCallbackImpl can write to it; it holds only the latest delivery,
     * since each callback replaces the value rather than appending.
     */
    internal val scanStateFlow = MutableStateFlow<List<ScanResult>>(emptyList())
    val scanStateFlowWrapper = scanStateFlow.asStateFlow()

    private val scanCallback = ScanCallbackImpl(this)

    override fun getScanResults(): StateFlow<List<ScanResult>> = scanStateFlowWrapper

    override fun getScanMetaData() = BLEScanRepository.ScanMetaData(scanStartTime, scanStopTime)

    /**
     * The adapter and scanner are fetched once, and either can be null, which is why later code
     * reaches them only through null checks or safe calls.
     */
    init {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        bleScanner = bluetoothAdapter?.bluetoothLeScanner
    }

    /**
     * Checks run in order and the first failure is returned: the BLUETOOTH_SCAN permission on
     * Android 12 (API S) and later, or fine location on older versions, then whether an adapter
     * exists, then whether Bluetooth is on.
     */
    fun checkPermissionsAndAdapter(): Result<Unit> {
        val permissionResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Result.failure(BluetoothError.BluetoothPermissionError())
            } else {
                Result.success(Unit)
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Result.failure(BluetoothError.BluetoothPermissionError())
            } else {
                Result.success(Unit)
            }
        }
        if (permissionResult.isFailure) return permissionResult
        val adapter = bluetoothAdapter
        if (adapter == null) {
            Timber.d("Bluetooth not supported")
            return Result.failure(BluetoothError.BluetoothNotSupportError())
        }
        if (!adapter.isEnabled) {
            Timber.d("Bluetooth Off")
            return Result.failure(BluetoothError.BluetoothStateOffError())
        }
        return Result.success(Unit)
    }

    @SuppressLint("MissingPermission")
    override fun startScan(): Result<Unit> {
        val permissionResult = checkPermissionsAndAdapter()
        if (permissionResult.isFailure) {
            return permissionResult
        }
        // Low-latency mode with a 500 ms report delay asks the system to hand results over in
        // batches through onBatchScanResults instead of one at a time.
        val settings =
            ScanSettings
                .Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(500)
                .build()
        // Only a fresh start clears old results and resets both times; a call while already
        // scanning still returns success without restarting.
        if (!scanning) {
            scanStateFlow.value = emptyList()
            scanStartTime = null
            scanStopTime = null
            scanStartTime = System.currentTimeMillis()
            bleScanner?.startScan(null, settings, scanCallback)
            scanning = true
        }
        return Result.success(Unit)
    }

    @SuppressLint("MissingPermission")
    override fun stopScan() {
        val permissionResult = checkPermissionsAndAdapter()
        // With permission missing or Bluetooth unavailable, the scanner is not touched; the flag
        // and results are still reset so the next startScan begins cleanly.
        if (permissionResult.isFailure) {
            scanning = false
            scanStateFlow.value = emptyList()
            return
        }
        if (scanning) {
            bleScanner?.stopScan(scanCallback)
            scanning = false
            scanStopTime = System.currentTimeMillis()
        }
        // Results are cleared on every stop, even when no scan was running.
        scanStateFlow.value = emptyList()
    }

    /**
     * Returned inside Result by the checks, so callers can tell the cause apart by subclass.
     */
    abstract class BluetoothError(
        message: String,
    ) : RuntimeException(message) {
        class BluetoothPermissionError : BluetoothError("Bluetooth Permission is not granted")

        class BluetoothStateOffError : BluetoothError("Bluetooth is turned off")

        class BluetoothNotSupportError :
            BluetoothError("Device Not Support Bluetooth (BLE) or some device trouble")
    }
}

/**
 * Hands each batch of scan results (the scan settings ask for batches) to the repository's flow.
 */
internal class ScanCallbackImpl(private val repository: BLEScanRepositoryImpl) : ScanCallback() {
    /**
     * Each batch replaces the previous one, so collectors see the most recent batch rather than a
     * running total.
     */
    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        repository.scanStateFlow.value = results.toList()
    }

    /**
     * Single-result path, used when results are not batched; it too replaces the list.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        repository.scanStateFlow.value = listOf(result)
    }

    /**
     * Stopping here resets the running flag, so a later startScan can start a new scan.
     */
    override fun onScanFailed(errorCode: Int) {
        Timber.d("BLE scan failed: $errorCode")
        repository.stopScan()
    }
}
