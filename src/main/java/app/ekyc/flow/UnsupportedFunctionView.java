/*
 * View whose step callback always fails. Every onStepChanged call throws IllegalStateException
 * naming the verify mode and document type it was built with.
 */
package app.ekyc.flow;

import android.content.Context;
import android.view.View;

public final class UnsupportedFunctionView extends View implements StepCallback2 {

    public final VerifyMode mode;

    public final DocumentType documentType;

    @Override
    public final void onStepChanged(FunctionStep function, FlowState3 flow) {
        throw new IllegalStateException("Unsupported function type: " + this.mode + ", document: " + this.documentType);
    }

    public UnsupportedFunctionView(Context context, VerifyMode verifyMode, DocumentType documentType) {
        super(context);
        this.mode = verifyMode;
        this.documentType = documentType;
    }
}
