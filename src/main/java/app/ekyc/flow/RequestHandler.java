/*
 * Wraps each incoming request in a DataCache tagged 2 and passes it straight to the
 * ReasonsCallback.
 */
package app.ekyc.flow;

public final class RequestHandler extends Observable {
    public final ReasonsCallback handler;

    public RequestHandler(ReasonsCallback callback) {
        this.handler = callback;
    }

    @Override
    public final void onRequest(BaseRequest request) {
        DataCache dataCache = new DataCache(request, 2);
        this.handler.onReasonsReady(dataCache);
    }
}
