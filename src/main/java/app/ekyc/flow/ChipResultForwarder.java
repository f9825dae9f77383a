/*
 * Relays chip-reading output from a ChipReadingFragment to the ReaderStateHandler held in the
 * payload of the fragment's presenter. Items go straight to the handler's onEvent. Each result is
 * converted by JpkiHelpers and posted on the handler's dispatcher as a FlowEvent with code 13. One
 * second later, a DeferredTask for that handler follows on the presenter's extra Handler. The mode
 * only decides how a result is converted.
 */
package app.ekyc.flow;

import android.os.Handler;

import app.ekyc.common.FlowEvent;
import app.ekyc.data.Tuple;
import app.ekyc.reader.ReaderStateHandler;

// Forwards chip reading results to the reader state handler
public final class ChipResultForwarder implements ChipResultListener {
    public final int mode;
    public final ChipReadingFragment owner;

    public ChipResultForwarder(ChipReadingFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItem(Tuple item) {
        switch (mode) {
            case 0:
                ((ReaderStateHandler) owner.presenter.payload).onEvent(item);
                break;
            default:
                ((ReaderStateHandler) owner.presenter.payload).onEvent(item);
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                // Mode 0 expects every result to be MessageData; any other object fails the cast
                // with ClassCastException.
                MessageResult response = JpkiHelpers.buildRequest((MessageData) obj);
                TermsOfUseStepRunner runner = owner.presenter;
                // The handler is looked up from the presenter at call time, so the event and the
                // delayed task both go to whichever handler the presenter holds at this moment.
                final ReaderStateHandler handler = (ReaderStateHandler) runner.payload;
                ((BackgroundPoster) handler.dispatcher).post(new FlowEvent(handler, false, (Object) response, 13));
                ((Handler) runner.extra)
                        .postDelayed(new DeferredTask(handler, 1), 1000L);
                break;
            default:
                // Other modes expect ChallengeData and build a ChallengeRequest; the posting that
                // follows is the same as in mode 0.
                ChallengeRequest response2 = JpkiHelpers.buildResponse((ChallengeData) obj);
                TermsOfUseStepRunner runner2 = owner.presenter;
                final ReaderStateHandler handler2 = (ReaderStateHandler) runner2.payload;
                ((BackgroundPoster) handler2.dispatcher).post(new FlowEvent(handler2, false, (Object) response2, 13));
                ((Handler) runner2.extra)
                        .postDelayed(new DeferredTask(handler2, 1), 1000L);
                break;
        }
    }

}
