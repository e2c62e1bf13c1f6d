/*
 * Serializable pair of two values whose toString prints them as "(b, c)".
 */
package g

import java.io.Serializable

/**
 * Holds two values.
 */
data class c_2<out A, out B>(@JvmField val b: A, @JvmField val c: B) : Serializable {
    override fun toString(): String {
        return "($b, $c)"
    }
}
