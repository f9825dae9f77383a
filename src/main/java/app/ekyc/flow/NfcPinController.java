/*
 * Coordinates PIN entry and the chip-reader session. startReader opens the PinVault and sets the
 * running flag only on success, otherwise posting an error Action. onNfcEvent forwards reader
 * responses only while running, and stopReader clears the flag before running a TaskRunnable on a
 * separate thread. submitPin stores a PIN under the type derived from the card type and reports
 * any failure to the hosting fragment. Status codes from both paths become ChipErrorInfo through
 * ChipStatusCodes.toErrorInfo, where a null result is treated as success.
 */
package app.ekyc.flow;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import androidx.fragment.app.Fragment;

import errors.ChipErrorInfo;
import cardreader.PinVault;
import pinmodel.PinType;
import tasks.TaskRunnable;

import java.util.Objects;

public final class NfcPinController {
    public CallbackDispatcher errorCode;
    public final BackgroundPoster dispatcher;
    public final boolean enabled;
    public final Fragment fragment;
    public final CallbackDispatcher mode;
    public final NfcAdapter nfcAdapter;
    public final ChipFlowStateMapper nfcReader;
    public final PackageManager packageManager;
    public final PinVault pinVault;
    /**
     * Gate shared by all entry points: true only between a successful startReader and the next
     * stopReader.
     */
    public boolean running = false;
    public final TokenFactory callbacks;

    public NfcPinController(boolean enabled, BackgroundPoster backgroundPoster, PinVault pinVault, TokenFactory tokenFactory, ChipViewCallback chipViewCallback, CallbackDispatcher callbackDispatcher, NfcAdapter nfcAdapter, PackageManager packageManager, ChipFlowStateMapper chipFlowStateMapper) {
        this.enabled = enabled;
        this.dispatcher = backgroundPoster;
        this.pinVault = pinVault;
        this.callbacks = tokenFactory;
        // The view callback is stored as a Fragment, so the passed object must be both, or
        // construction fails with ClassCastException.
        this.fragment = (Fragment) chipViewCallback;
        this.mode = callbackDispatcher;
        this.nfcAdapter = nfcAdapter;
        this.packageManager = packageManager;
        this.nfcReader = chipFlowStateMapper;
    }

    public final void stopReader() {
        if (this.running) {
            this.running = false;
            // Clearing running first makes later onNfcEvent calls drop their responses while the
            // shutdown task runs; the caller waits at most 500 ms and moves on, even if
            // interrupted.
            Thread thread = new Thread(new TaskRunnable(this, 29));
            thread.start();
            try {
                thread.join(500L);
            } catch (InterruptedException unused) {
            }
        }
    }

    public final void onNfcEvent(ResponseProcessor responseProcessor) {
        if (this.running) {
            this.dispatcher.onEvent(new Action(1, this, responseProcessor));
        }
    }

    public final boolean submitPin(CardType cardType, String pin) {
        Objects.toString(cardType);
        PinType pinType;
        switch (cardType.ordinal()) {
            case 0:
                pinType = PinType.DRIVERLICENSE_PIN1;
                break;
            case 1:
                pinType = PinType.DRIVERLICENSE_PIN2;
                break;
            case 2:
                pinType = PinType.MYNUMBERCARD_CARDPRINTINFO_PIN;
                break;
            // Ordinal 3 and ordinals above 6 have no PIN type and fall to the default throw;
            // ordinals 5 and 6 share RESIDENCECARD_PIN.
            case 4:
                pinType = PinType.MYNUMBERCARD_MYNUMBER_PIN;
                break;
            case 5:
            case 6:
                pinType = PinType.RESIDENCECARD_PIN;
                break;
            default:
                throw new IllegalArgumentException("Unknown pin target: ".concat(String.valueOf(cardType)));
        }
        int code;
        try {
            this.pinVault.pins.put(pinType, pin);
            code = 0;
        } catch (Exception e) {
            e.toString();
            // any failure while storing the PIN is reported as the generic error code
            code = 99999;
        }
        ChipErrorInfo errorInfo = ChipStatusCodes.toErrorInfo(code, this.errorCode);
        if (errorInfo != null) {
            ((ChipViewCallback) this.fragment).onViewRemoved(errorInfo);
            return false;
        }
        return true;
    }

    public final void startReader() {
        if (this.running) {
            return;
        }
        int code = this.pinVault.open();
        ChipErrorInfo errorInfo = ChipStatusCodes.toErrorInfo(code, this.errorCode);
        if (errorInfo == null) {
            this.running = true;
        } else {
            this.dispatcher.onEvent(new Action(0, this, errorInfo));
        }
    }
}
