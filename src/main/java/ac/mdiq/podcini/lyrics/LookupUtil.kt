/*
 * Static helpers: one mixes a flag into a running hash, the other raises index errors.
 */
package ac.mdiq.podcini.lyrics

internal object LookupUtil {
    @kotlin.jvm.JvmStatic
    fun combineHash(seed: Int, factor: Int, flag: Boolean): Int {
        // Example: seed 2, factor 31, flag false gives (2 + 1237) * 31 = 38409, since false hashes
        // to 1237.
        return (seed + flag.hashCode()) * factor
    }

    // Always throws; the bounds test itself is done by the caller.
    @kotlin.jvm.JvmStatic
    fun checkIndex(position: Int, limit: Int) {
        throw IndexOutOfBoundsException("position=$position, limit=$limit")
    }
}
