/*
 * Turns lyric lines into visible lines and start-ordered cues: timed lines are sorted into the
 * timed slots, untimed ones stay put, and blank ones only add cues. nextChangeAfter
 * binary-searches the cues and checks word boundaries to find the next display change.
 */
package ac.mdiq.podcini.lyrics

internal class LyricTimeline(cleaned: List<LyricLine>) {
    /**
     * For each visible line, the sorted, distinct start and end times of its words, computed the
     * first time they are read.
     */
    private val wordBoundaries: List<IntArray> by lazy {
        lines.map { line ->
            line.words.flatMap { listOf(it.start, it.end) }.toSortedSet().toIntArray()
        }
    }

    val lines: List<LyricLine>
    val cues = ArrayList<Cue>()

    init {
        val resolved = ArrayList<LyricLine>()
        val sorted = cleaned.filter { it.start != null }.sortedBy { it.start }
        var sortedIndex = 0

        for (input in cleaned) {
            // Refilling the timed slots in sorted order keeps cue starts ascending, which
            // upperBound's binary search requires.
            val line = if (input.start != null) sorted[sortedIndex++] else input
            val visibleIndex = if (line.text.isBlank()) -1 else resolved.size
            val displayLine = if (visibleIndex >= 0) {
                // Word timing is dropped once three consecutive space-separated words
                // containing letters each last at most 50 ms.
                var previousEndsWithSpace = true
                var fastRun = 0
                var dragging = false
                for (word in line.words) {
                    val endsWithSpace = word.text.lastOrNull()?.isWhitespace() == true
                    // For example, the words "Oh ", "my ", "god ", each lasting 30 ms, give
                    // fastRun 1, 2, 3, so the line loses its word timing.
                    fastRun = if (previousEndsWithSpace && endsWithSpace && word.text.any { it.isLetter() }
                        && (word.end.toLong() - word.start) in 0L..50L) fastRun + 1 else 0
                    if (fastRun == 3) {
                        dragging = true
                        break
                    }
                    previousEndsWithSpace = endsWithSpace
                }
                if (dragging) line.copy(words = emptyList()) else line
            } else line
            if (visibleIndex >= 0) resolved.add(displayLine)
            // anchor is the last visible line so far, so a blank line points to the one before it,
            // or to -1.
            line.start?.toInt()?.let { cues.add(Cue(it, visibleIndex, resolved.lastIndex)) }
        }

        lines = resolved.toList()
    }

    val hasTiming get() = cues.isNotEmpty()

    data class Cue(val start: Int, val highlighted: Int, val anchor: Int)

    // Index of the first cue starting after ms.
    fun upperBound(ms: Int): Int {
        var low = 0
        var high = cues.size
        while (low < high) {
            val mid = (low + high) ushr 1
            if (cues[mid].start <= ms) low = mid + 1 else high = mid
        }
        return low
    }

    fun nextChangeAfter(sourcePos: Int, hasRunningWord: Boolean): Int? {
        val cueIndex = upperBound(sourcePos)
        val nextCue = cues.getOrNull(cueIndex)?.start
        val lineIndex = cues.getOrNull(cueIndex - 1)?.highlighted ?: -1
        // Before the first cue, on a blank line, or with no running word, only the next cue
        // matters.
        if (!hasRunningWord || lineIndex < 0) return nextCue
        val boundaries = wordBoundaries[lineIndex]
        // Finds the first boundary strictly after sourcePos: a hit steps past it, and a miss takes
        // the insertion point, so [100, 200, 300] with 200 gives 300.
        val boundaryIndex = boundaries.binarySearch(sourcePos).let { if (it >= 0) it + 1 else -it - 1 }
        return listOfNotNull(nextCue, boundaries.getOrNull(boundaryIndex)).minOrNull()
    }
}
