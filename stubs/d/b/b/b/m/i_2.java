// Stand-in for Google Play services' task, under the obfuscated name the code calls: a result that
// arrives once, heard by the listeners added before or after.
package d.b.b.b.m;

import java.util.ArrayList;
import java.util.List;

public class i_2<T> {
    public boolean complete;
    public T result;
    public final List<d_2<T>> listeners = new ArrayList<>();

    /** The result, null until the task completes. */
    public T j() {
        return result;
    }

    /** Adds a completion listener; a completed task tells it at once. */
    public i_2<T> b(d_2<T> listener) {
        if (complete) {
            // Runs here and now; Play services posts completion listeners to the main thread.
            listener.a(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    void c(T value) {
        result = value;
        complete = true;
        for (d_2<T> listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
