/*
 * Two integer helpers. One adds a Boolean's hash to a running hash and then multiplies, and the
 * other sums four ints.
 */
package ac.mdiq.podcini.lyrics

fun combineBooleanHash(hashCode: Int, multiplier: Int, value: Boolean): Int {
    return (value.hashCode() + hashCode) * multiplier
}

fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third + fourth
}
