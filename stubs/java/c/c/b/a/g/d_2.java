package c.c.b.a.g;

/**
 * Stand-in for the Play services task's completion listener.
 */
public interface d_2<T> {
    void a(h<T> task);
}
