/*
 * Wraps a deferred call on a stored target: kind 0 hands the target to ConversationsListView.a,
 * and any other kind closes it as a CloseableResource.
 */
package app.ui.conversations;

import resource.CloseableResource;

import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;

/**
 * Runs one of two actions on the target, selected by kind.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // If the target does not match the cast for its kind, run throws ClassCastException.
        if (kind == 0) {
            ConversationsListView.a((ConversationsListView) target);
        } else {
            ((CloseableResource) target).close();
        }
    }
}
