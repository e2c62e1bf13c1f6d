// Stand-in for Google Play services' task source, under the obfuscated name the code calls: it
// completes its task.
package d.b.b.b.m;

public class j_2<T> {
    public final i_2<T> a = new i_2<>();

    /** Completes the task with a result. */
    public void b(T result) {
        a.c(result);
    }
}
