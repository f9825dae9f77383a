/*
 * Builds one CallbackDispatcher from the given reader source, with the fixed argument 6.
 */
package app.ekyc.flow;

public final class ReaderHolder {
    public final CallbackDispatcher reader;

    public ReaderHolder(channel.ReaderSource readerSource) {
        this.reader = new CallbackDispatcher(readerSource, 6);
    }
}
