// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives once; handlers added before or after it get it. */
public class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private final List<ResultHandler<T>> handlers = new ArrayList<>();
    private boolean done;
    private T result;

    public static <T> Async<T> completed(T value) {
        Async<T> async = new Async<>();
        async.setResult(value);
        return async;
    }

    public void setResult(T value) {
        List<ResultHandler<T>> toCall;
        synchronized (this) {
            if (done) return;
            done = true;
            result = value;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (ResultHandler<T> h : toCall) h.handleResult(this, value);
    }

    public Async<T> onResult(ResultHandler<T> handler) {
        boolean now;
        synchronized (this) {
            now = done;
            if (!now) handlers.add(handler);
        }
        if (now) handler.handleResult(this, result);
        return this;
    }
}
