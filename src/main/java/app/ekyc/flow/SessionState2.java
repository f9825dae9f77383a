/*
 * Groups the account, user use case, worker and two callback handlers for one session. Each is
 * fixed at construction.
 */
package app.ekyc.flow;

import app.api.GetUserUseCase;

public final class SessionState2 {
    public final KycCallbackHandler primaryKey;
    public final KycCallbackHandler secondaryKey;
    public final GetUserUseCase config;
    public final Worker store;
    public final AccountInfo account;

    public SessionState2(AccountInfo account, GetUserUseCase config, Worker store, KycCallbackHandler primaryKey, KycCallbackHandler secondaryKey) {
        this.account = account;
        this.config = config;
        this.store = store;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}
