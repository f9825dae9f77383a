/*
 * Adapts an Upstream into a Source: each subscribe wraps the subscriber in a TaskCallback built
 * with 21 and registers it on the sink.
 */
package app.ekyc.flow;

public final class ResultForwarder extends Source {

    public final Upstream sink;

    public ResultForwarder(Upstream sink) {
        this.sink = sink;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        TaskCallback callback = new TaskCallback(subscriber, 21);
        sink.listen(callback);
    }
}
