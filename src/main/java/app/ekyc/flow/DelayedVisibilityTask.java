/*
 * Acts on a ChipReaderFragment according to its code: 0 hides the loading view (GONE, 8), 1 posts
 * a new ChipReadingTask to the session's handler, and any other value shows it (VISIBLE, 0).
 */
package app.ekyc.flow;

import app.session.FlowSession;

public final class DelayedVisibilityTask implements Runnable {

	public final int visibility;
	public final ChipReaderFragment owner;

	public DelayedVisibilityTask(
			ChipReaderFragment owner,
			int visibility
	) {
		this.visibility = visibility;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.visibility) {
			case 0:
				this.owner.loadingView.setVisibility(8);
				return;
			case 1: {
				FlowSession moduleSession = this.owner.flowSession;
				ChipReadingTask task = new ChipReadingTask(moduleSession, 0);
				((EventBusProvider) moduleSession.handler).post(task);
				return;
			}
			default:
				this.owner.loadingView.setVisibility(0);
				return;
		}
	}

}
