/*
 * Binds one PermissionRequester and a kind code into a no-argument callback. When invoked, the
 * callback picks which permission request or navigation to start, and it returns Unit in every
 * case.
 */
package app.beltevel;

import app.helmet.NavigationActions;

import kotlin.jvm.internal.Lambda;

import app.permission.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction extends Lambda implements Function0 {
    public final PermissionRequester $$delegate_1;
    public final int $$default;

    public PermissionRequestAction(PermissionRequester $this_configureNavGraph, int kind) {
        super(0);
        this.$$default = kind;
        this.$$delegate_1 = $this_configureNavGraph;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PermissionRequester $this$configureNavGraph_u24lambda_u241 = this.$$delegate_1;
        // Kinds 0 and 1 do the same thing, requesting with the coupon input screen's key and
        // NavigationLambda.NAVIGATE. Kind 2 requests "Camera" with navigateToGuidance, and kinds 3
        // and 4 call requestCamera. Any other value, including negatives, calls requestStorage.
        switch (this.$$default) {
            case 0:
                // The key is read from the shared CouponCodeInputScreen instance and cast to
                // String, so a key that is not a String would throw ClassCastException here.
                $this$configureNavGraph_u24lambda_u241.request((String) CouponCodeInputScreen.INSTANCE.key, NavigationLambda.NAVIGATE);
                break;
            case 1:
                $this$configureNavGraph_u24lambda_u241.request((String) CouponCodeInputScreen.INSTANCE.key, NavigationLambda.NAVIGATE);
                break;
            case 2:
                NavigationActions navigateToGuidance = NavigationActions.navigateToGuidance;
                $this$configureNavGraph_u24lambda_u241.request("Camera", navigateToGuidance);
                break;
            case 3:
                $this$configureNavGraph_u24lambda_u241.requestCamera();
                break;
            case 4:
                $this$configureNavGraph_u24lambda_u241.requestCamera();
                break;
            default:
                $this$configureNavGraph_u24lambda_u241.requestStorage();
                break;
        }
        return unit;
    }
}
