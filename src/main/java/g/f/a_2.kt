/*
 * Int iterator whose final next() always returns the subclass's a().
 */
package g.f

/**
 * An iterator over ints that hands them out unboxed through a().
 */
abstract class a_2 : Iterator<Int> {
    final override fun next(): Int = a()

    abstract fun a(): Int
}
