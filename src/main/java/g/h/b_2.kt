/*
 * Steps an Int cursor from first to b by e, counting downward when e ≤ 0. For example, first=1,
 * b=7, e=3 yields 1, 4, 7, then c turns false.
 */
package g.h

import java.util.NoSuchElementException

class b_2
    (
    first: Int,
    @JvmField val b: Int,
    @JvmField val e: Int
) : g.f.a_2() {

    @JvmField
    var c: Boolean =if (e > 0) first <= b else first >= b
    @JvmField
    var d: Int = if (c) first else b

    override fun hasNext(): Boolean = c

    override fun a(): Int {
        val value = d
        if (value == b) {
            if (!c)
                throw NoSuchElementException()
            c = false
        } else {
            d += e
        }
        return value
    }
}
