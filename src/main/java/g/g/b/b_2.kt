/*
 * Abstract serializable base whose toString returns the runtime class's first generic interface,
 * with a leading "kotlin.jvm.functions." prefix removed.
 */
package g.g.b

import java.io.Serializable
import java.util.Objects

public abstract class b_2(arity: Int) : Serializable {
    override fun toString(): String {
        Objects.requireNonNull(c_2.a)
        var s = javaClass.genericInterfaces[0].toString()
        // strip the "kotlin.jvm.functions." prefix
        if (s.startsWith("kotlin.jvm.functions.")) {
            s = s.substring(21)
        }
        return s
    }
}
