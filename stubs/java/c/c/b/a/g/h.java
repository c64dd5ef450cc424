package c.c.b.a.g;

import android.app.Activity;

/**
 * Stand-in for the Play services task. The stand-in tasks are complete when they are returned, so
 * each listener runs at once: successful when the task has a result.
 */
public class h<T> {
    private final T result;

    public h(T result) {
        this.result = result;
    }

    public h<T> b(Activity activity, d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean q() {
        return result != null;
    }

    public T n() {
        return result;
    }

    public h<T> g(f<T> listener) {
        if (q()) {
            listener.onSuccess(result);
        }
        return this;
    }
}
