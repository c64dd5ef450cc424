package c.c.b.a.g;

/**
 * Stand-in for the Play services task's success listener.
 */
public interface f<T> {
    void onSuccess(T result);
}
