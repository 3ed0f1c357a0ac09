/*
 * Shuffles a list of ids with a uniform Fisher–Yates pass. The pass is repeated until the keys
 * come out in a different order from a given earlier one.
 */
package ac.mdiq.podcini.storage.database

import kotlin.random.Random

/**
 * Returns a random permutation of [upcoming], drawn with a Fisher–Yates pass.
 *
 * [upcoming] is returned unchanged when it has fewer than two entries or when every entry maps to
 * the same key under [epKey], since no shuffle could change anything then. A draw whose keys match
 * [randomized] position by position is rejected and the list is shuffled again.
 */
fun shuffledUpcoming(upcoming: List<Long>, randomized: List<Long>, epKey: (Long) -> Long, random: Random = Random): List<Long> {
    if (upcoming.size < 2) return upcoming
    val first = epKey(upcoming.first())
    // Without this exit, a single shared key could equal randomized at every position, and the
    // loop would never end.
    if (upcoming.all { epKey(it) == first }) return upcoming
    val lst = ArrayList(upcoming)
    while (true) {
        for (i in lst.lastIndex downTo 1) {
            // j runs from 0 to i inclusive, so an element may stay where it is. For example, with
            // i = 3 the partner is one of positions 0 to 3, which keeps every permutation equally
            // likely.
            val j = random.nextInt(i + 1)
            val tmp = lst[i]; lst[i] = lst[j]; lst[j] = tmp
        }
        // Draw again when the shuffled keys reproduce [randomized] exactly.
        if (lst.size == randomized.size && lst.indices.all { epKey(lst[it]) == randomized[it] }) continue
        return lst
    }
}
