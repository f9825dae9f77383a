/*
 * Continuation frame for DialogActions.showErrorAndRetry. When resumed it stores the incoming
 * result, sets the resumption bit in label and calls the same service again, passing itself.
 */
package app.coupon.ui;

import app.dialog.DialogActions;

public final class ContinuationState extends We.c_2 {
	public DialogActions pendingService;
	public Object result;
	public int label;
	public final DialogActions service;

	public ContinuationState(DialogActions dialogActions, We.c_2 continuation) {
		super(continuation);
		this.service = dialogActions;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// flag the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.service.showErrorAndRetry(null, this);
	}
}
