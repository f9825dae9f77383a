/*
 * Click handler for a review fragment. Kind 0 passes a Bundle holding RetakeChoice.NEXT, with the
 * request key, to the parent fragment manager's b0. Any other kind opens a ConfirmRetakeDialog in
 * the child fragment manager.
 */
package app.ekyc.flow;

import android.os.Bundle;
import android.view.View;

public final class ReviewClickListener implements View.OnClickListener {

    public final int kind;

    public final AbstractReviewFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AbstractReviewFragment abstractReviewFragment = this.fragment;
        switch (i) {
            case 0:
                RetakeChoice retakeChoice = RetakeChoice.NEXT;
                Bundle bundle = new Bundle();
                // The result key and request key strings must match those used on the receiving
                // side. ReviewResultListener registers with this same request key.
                bundle.putSerializable("common.ui.ReviewScreenFragment.result_key", retakeChoice);
                abstractReviewFragment.getParentFragmentManager().b0(bundle, "common.ui.ReviewScreenFragment.request_key");
                return;
            default:
                // The confirm dialog goes in the child manager, so it belongs to this fragment
                // rather than to its parent.
                ConfirmRetakeDialog dialogFragment = new ConfirmRetakeDialog();
                dialogFragment.show(abstractReviewFragment.getChildFragmentManager());
                return;
        }
    }

    public ReviewClickListener(AbstractReviewFragment abstractReviewFragment, int i) {
        this.kind = i;
        this.fragment = abstractReviewFragment;
    }
}
