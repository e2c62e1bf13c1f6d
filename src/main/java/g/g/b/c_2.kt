/*
 * One c_2, created with the class, seen from Java as the static field a.
 */
package g.g.b

/**
 * The shared reflection factory, present before any lambda prints itself.
 */
class c_2 {
    companion object {
        @JvmField
        val a = c_2()
    }
}
