/*
 * Click listener for a MynaCardFragment. Kind 0 queues a StepRunnable built from the presenter
 * engine onto that engine's task queue; any other kind calls the presenter's onButtonClicked
 * directly.
 */
package app.ekyc.flow;

import android.view.View;

import core.Engine;

public final class ClickAction implements View.OnClickListener {

    public final int kind;

    public final MynaCardFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MynaCardFragment mynaCardFragment = this.fragment;
        switch (i) {
            case 0:
                Engine engine = mynaCardFragment.presenter;
                ((TaskQueue) engine.queue).enqueue(new StepRunnable(engine, 0));
                return;
            default:
                mynaCardFragment.presenter.onButtonClicked();
                return;
        }
    }

    public ClickAction(MynaCardFragment mynaCardFragment, int i) {
        this.kind = i;
        this.fragment = mynaCardFragment;
    }
}
