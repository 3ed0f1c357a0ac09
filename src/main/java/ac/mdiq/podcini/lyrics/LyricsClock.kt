/*
 * Tracks a position that ignores backward readings without a seek: drops of up to one second are
 * never applied, and larger ones only once readings advance 250 ms.
 */
package ac.mdiq.podcini.lyrics

class LyricsClock {
    var position = 0
        private set
    private var earlierSample: Long? = null

    fun sample(raw: Long, seeked: Boolean) {
        if (raw !in 0L..Int.MAX_VALUE.toLong()) return
        val low = earlierSample
        if (!seeked && raw < position && (low == null || raw - low < 250L || position - raw <= 1000L)) {
            if (low == null || raw < low) earlierSample = raw
            return
        }
        position = raw.toInt()
        earlierSample = null
    }
}
