/*
 * Carries five collaborators together in final fields, all set once in the constructor: two
 * TaskHolder values, a KycCallbackHandler, a DispatchTask and a GetUserUseCase.
 */
package app.ekyc.flow;

import app.api.GetUserUseCase;
import app.ride.TaskHolder;

public final class SessionBundle {

	public final TaskHolder sessionKey;
	public final KycCallbackHandler config;
	public final TaskHolder callbackKey;
	public final DispatchTask reader;
	public final GetUserUseCase listener;

	public SessionBundle(
			TaskHolder sessionKey, 
			KycCallbackHandler config, 
			TaskHolder callbackKey,
			DispatchTask reader,
			GetUserUseCase listener
	) {
		this.sessionKey = sessionKey;
		this.config = config;
		this.callbackKey = callbackKey;
		this.reader = reader;
		this.listener = listener;
	}

}
