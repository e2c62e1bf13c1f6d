// Stand-in for Google Play services' precondition checks, under the obfuscated name the code calls.
package d.b.b.b.d.n;

public class m {

    /** Checks an argument. */
    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Checks that a reference is not null, and returns it. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Checks a state. */
    public static void k(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
