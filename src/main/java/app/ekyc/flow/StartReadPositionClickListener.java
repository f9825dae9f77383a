/*
 * On click, starts ChipReadPositionDetectionActivity with an explicit intent built from the
 * clicked view's context, with no extras or flags.
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import asia.liquidinc.ekyc.applicant.document.chip.support.ChipReadPositionDetectionActivity;

public final class StartReadPositionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        int initialValue = ChipReadPositionDetectionActivity.INITIAL_VALUE;
        context.startActivity(new Intent(context, ChipReadPositionDetectionActivity.class));
    }
}
