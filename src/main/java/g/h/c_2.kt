/*
 * Range b..c stepping by 1. Any range with b > c is empty, and empty ranges all equal one another
 * and hash to -1.
 */
package g.h

class c_2(first: Int, last: Int) : a_2(first, last, 1) {
    override fun equals(other: Any?) = other is c_2 &&
            (isEmpty() && other.isEmpty() ||
            b == other.b &&
            c == other.c)

    override fun hashCode() = if (isEmpty()) -1 else b * 31 + c

    override fun isEmpty() = b > c

    override fun toString() = "$b..$c"

    companion object {
        @JvmField
        val e = c_2(1, 0)
    }
}
