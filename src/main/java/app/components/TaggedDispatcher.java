/*
 * Implements six interfaces and picks its behavior from the integer kind fixed at construction, so
 * one instance can stand in for many small handlers. Each interface method switches on kind by
 * itself. reset clears groups of static holders, and transfer maps a double through one of two
 * curves that undo each other, or returns it unchanged. show opens or dismisses dialogs and
 * screens on a FragmentManager, and createComponents builds a component from a ChipController. A
 * kind value means something only inside the method that tests it, and unmatched values go to that
 * method's default branch.
 */
package app.components;

import components.QualifiedType;
import components.ResultHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;

import values.ValueHolder;

import ride.ChipController;

import toolbar.ToolbarEntry;
import toolbar.ToolbarModel;
import toolbar.ToolbarPublisher;

import functions.Mapper;

import color.TransferFunction;

import app.ekyc.flow.AbstractReviewFragment;
import app.ekyc.flow.CameraPermissionRefusedDialog;
import app.ekyc.flow.ChipDependencies;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.DialogShower;
import app.ekyc.flow.ErrorListener;
import app.ekyc.flow.FlowFactory;
import app.ekyc.flow.FlowStarter;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.MultiWindowErrorDialogFragment;
import app.ekyc.flow.ProcessorCache;
import app.ekyc.flow.ReviewScreenFragment;
import app.ekyc.flow.SensorLogger;
import app.ekyc.flow.VerificationUtils;

import java.util.Objects;
import java.util.Set;

import callbacks.Callback;

public final class TaggedDispatcher
        implements ResultHandler,
        ProcessorCache,
        TransferFunction,
        Mapper,
        ErrorListener,
        DialogShower
{
    public TaggedDispatcher(int i10) {
        this.kind = i10;

    }

    public TaggedDispatcher(Callback cb, int opcode) {
        this.kind = opcode;
    }
    /**
     * Fixed selector read by reset, transfer, onError, show and createComponents. It is never
     * changed after construction, so one instance always takes the same branch in each method.
     */
    public final int kind;

    @Override

    public void reset() {
        // Kind 5 and every other kind clear different static holders, but eight fields, such as
        // timeProvider and connectionSession, are nulled on both paths. Each path first calls
        // startProcessors, with 1 or 2 as its argument.
        switch(this.kind) {

            case 5: {
                FlowStarter.startProcessors(1);
                ChipStyles.defaultStyle = null;
                VerificationUtils.apiClient = null;
                JpkiHelpers.sharedSettings = null;
                ChipDependencies.settings = null;
                JpkiHelpers.cardReader = null;
                ChipDependencies.requestSettings = null;
                JpkiHelpers.primaryCache = null;
                JpkiHelpers.verifyCache = null;
                JpkiHelpers.cardSession = null;
                FlowFactory.deviceStateManager = null;
                ChipDependencies.readerHelper = null;
                ChipStyles.selectedStyle = null;
                VerificationUtils.sensorHub = null;
                VerificationUtils.timeProvider = null;
                JpkiHelpers.networkClient = null;
                ChipStyles.disabledStyle = null;
                ChipStyles.errorStyle = null;
                JpkiHelpers.appComponent = null;
                FlowFactory.sessionHolder = null;
                FlowFactory.cameraSessionFactory = null;
                ChipDependencies.connectionSession = null;
                return;
            }
            default: {
                FlowStarter.startProcessors(2);
                ChipDependencies.sessionConfig = null;
                VerificationUtils.motionMonitor = null;
                JpkiHelpers.fileStore = null;
                VerificationUtils.verifyFlowHandler = null;
                FlowFactory.deviceStateHolder = null;
                ChipDependencies.sessionState = null;
                VerificationUtils.tokenCache = null;
                ChipStyles.outlineStyle = null;
                FlowFactory.sessionFactory = null;
                ChipDependencies.jsonSession = null;
                ChipStyles.filledStyle = null;
                JpkiHelpers.ocrEngine = null;
                VerificationUtils.httpClient = null;
                VerificationUtils.timeProvider = null;
                JpkiHelpers.networkClient = null;
                ChipStyles.disabledStyle = null;
                ChipStyles.errorStyle = null;
                JpkiHelpers.appComponent = null;
                FlowFactory.sessionHolder = null;
                FlowFactory.cameraSessionFactory = null;
                ChipDependencies.connectionSession = null;
                // The logger is read into a local once, so the null check and the notify call use
                // the same object. When no logger is set, the reset ends without notifying.
                SensorLogger sensorLogger2 = VerificationUtils.sensorLogger;
                if(sensorLogger2 == null) {
                    return;
                }
                sensorLogger2.notifyListener();
                return;
            }
        }
    }

    @Override

    public double transfer(double d) {
        // Kinds 13 and 14 undo each other. Kind 13 divides small magnitudes by 0.0774 (about
        // 12.92) and takes larger ones to the power 0.41667 before an offset and a scale. Kind 14
        // multiplies small magnitudes by 0.0774 and raises larger ones to 2.4. Any other kind
        // returns d unchanged.
        switch(this.kind) {
            case 13:{
                // Works on the magnitude and restores the sign with copySign, so negative inputs
                // mirror positive ones. For example, d = 0.001 is below the threshold and gives
                // 0.001 / 0.0774 = 0.0129.
                double valueAbs = d < 0.0 ? -d : d;
                double divisor;
                if (valueAbs >= 0.0031308049535603718) {
                    valueAbs = Math.pow(valueAbs, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(valueAbs / divisor, d);
            }
            case 14:{
                double valueAbs = d < 0.0 ? -d : d;
                // The 0.04045 threshold is 0.0031308 times 12.92, so both branches switch at
                // matching points. For d = -0.5 the magnitude passes the threshold, giving (0.9479
                // * 0.5 + 0.0521)^2.4 = 0.5261^2.4 ≈ 0.214, which is returned as -0.214.
                return Math.copySign(valueAbs >= 0.04045 ? Math.pow(0.9478672985781991 * valueAbs + 0.05213270142180095, 2.4) : valueAbs * 0.07739938080495357, d);


            }

            default: {
                return d;
            }
        }
    }

    @Override

    public Object apply(Object obj) {
        // Unwraps a ValueHolder whatever the kind. Any other argument type throws
        // ClassCastException, and null throws NullPointerException.
        return ((ValueHolder)obj).getValue();
    }

    @Override

    public void onError(Exception e) {
        switch(this.kind) {

            case 16: {
                Objects.toString(e);
                return;
            }

            default: {
                Objects.toString(e);
                return;
            }

        }
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager) {
        switch(this.kind) {

            case 18: {
                // Kind 18 dismisses an existing permission dialog only while it is still attached
                // to a FragmentManager. When find returns none, nothing happens.
                CameraPermissionRefusedDialog cameraPermissionRefusedDialog = CameraPermissionRefusedDialog.find(manager);
                if(cameraPermissionRefusedDialog != null) {
                    if(cameraPermissionRefusedDialog.getFragmentManager() != null) {
                        cameraPermissionRefusedDialog.dismissDialog(false, false, false);
                    }

                }
                else {
                    return;
                }
                return;
            }
            case 19: {
                // Kind 19 adds a new error dialog on every call, without looking for one already
                // shown.
                MultiWindowErrorDialogFragment.newInstance().show(manager);
                return;
            }

            case 20: {
                // Kind 20 shows the permission dialog only when find returns none, so repeated
                // calls do not stack copies.
                CameraPermissionRefusedDialog cameraPermissionRefusedDialog3 = CameraPermissionRefusedDialog.find(manager);
                if(cameraPermissionRefusedDialog3 != null) {
                } else {
                    CameraPermissionRefusedDialog cameraPermissionRefusedDialog4 = new CameraPermissionRefusedDialog();
                    cameraPermissionRefusedDialog4.show(manager);
                }
                return;
            }
            default: {
                // Any other kind looks up the review screen by its tag and dismisses it when
                // present. A missing fragment, or one that is not an AbstractReviewFragment, is
                // ignored.
                Fragment fragment = manager.findFragmentByTag("common.ui.ReviewScreenFragment");
                AbstractReviewFragment reviewFragment = (ReviewScreenFragment) (fragment instanceof AbstractReviewFragment ? (AbstractReviewFragment) fragment : null);
                if(reviewFragment != null) {
                    reviewFragment.dismissReviewScreen();
                }
                return;

            }
        }
    }
    @Override
    public Object createComponents(ChipController chipController) {
        // The default label is written first, but it still matches only kinds other than 2, 3, 4,
        // 6 and 11. Those kinds pass the controller to registrar factory methods. The default
        // builds a ToolbarPublisher from every ToolbarEntry the controller holds plus the shared
        // ToolbarModel.
        switch(this.kind) {
            default: {
                Set allSettings = chipController.getAll(QualifiedType.of(ToolbarEntry.class));
                // Lazily creates the shared model with double-checked locking.
                ToolbarModel toolbarModel = ToolbarModel.instance;
                if(toolbarModel == null) {
                    synchronized(ToolbarModel.class) {
                        toolbarModel = ToolbarModel.instance;
                        if(toolbarModel == null) {
                            toolbarModel = new ToolbarModel(0);
                            ToolbarModel.instance = toolbarModel;
                        }
                    }
                }
                return new ToolbarPublisher(allSettings, toolbarModel);
            }

            case 2: {
                return TransportRegistrar.c(chipController);
            }
            case 3: {
                return TransportRegistrar.b(chipController);
            }
            case 4: {
                return TransportRegistrar.a(chipController);
            }
            case 6: {
                return FirebaseDynamicLinkRegistrar.a(chipController);
            }
            case 11: {
                return FirestoreRegistrar.a(chipController);
            }
        }
    }

}
