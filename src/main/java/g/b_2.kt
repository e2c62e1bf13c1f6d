package g

/**
 * A version made of three components, each in the range 0..255.
 */
public class b_2(@JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int) :
    Comparable<b_2> {
    /**
     * The components packed into one number, used for ordering and equality.
     */
    @JvmField
    val b: Int

    init {
        // Each component must fit in one byte so the packed fields never overlap.
        require(c in 0..0xff && d in 0..0xff && e in 0..0xff) { "Version components are out of range: $c.$d.$e" }
        // Example: 1.3.72 packs to 0x010348, which is 66376.
        b = c shl 16 or (d shl 8) or e
    }

    override fun compareTo(other: b_2): Int {
        // Both packed values lie in 0..0xFFFFFF, so the difference cannot overflow and its sign
        // gives the order.
        return b - other.b
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return (other as? b_2)?.let { b == it.b } ?: false
    }

    override fun hashCode(): Int {
        return b
    }

    override fun toString(): String {
        return "$c.$d.$e"
    }

    companion object {
        /**
         * Version 1.3.72.
         */
        @JvmField
        val f = b_2(1, 3, 72)
    }
}
