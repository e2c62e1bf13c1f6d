/*
 * Keeps first, the reached last and step as b, c and d, which iterator() passes on to b_2.
 */
package g.h

/**
 * Ints from first toward last by step. c is the last element the step actually reaches: 1, 6 by 2
 * gives c = 5.
 */
open class a_2(first: Int, last: Int, step: Int) : Iterable<Int> {
    @JvmField
    val b: Int = first

    @JvmField
    val c: Int

    @JvmField
    val d: Int = step

    init {
        require(step != 0) { "Step must be non-zero." }
        c = when {
            step > 0 && first < last -> last - mod(mod(last, step) - mod(first, step), step)
            // Example: 9 to 2 by -3: mod(9,3)=0, mod(2,3)=2, mod(-2,3)=1, so c is 3.
            step < 0 && first > last -> last + mod(mod(first, -step) - mod(last, -step), -step)
            else -> last
        }
    }

    open fun isEmpty(): Boolean = if (d > 0) b > c else b < c

    override fun iterator(): g.f.a_2 = b_2(b, c, d)

    /**
     * Unlike %, the result is never negative for a positive b: mod(-2,3) is 1.
     */
    private fun mod(a: Int, b: Int): Int = (a % b + b) % b
}
