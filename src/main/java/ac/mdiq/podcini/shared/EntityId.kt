/*
 * Hands out ids for new database objects: time-based, rising strictly within the process. A floor
 * (such as the largest id already stored) makes every later id greater than it.
 */
package ac.mdiq.podcini.shared

import java.util.concurrent.atomic.AtomicLong

private val lastEntityId = AtomicLong(0L)

fun getEntityId(floor: Long = 0L): Long {
    val now = System.currentTimeMillis() * 1000
    return lastEntityId.updateAndGet { maxOf(it + 1, now, floor + 1) }
}
