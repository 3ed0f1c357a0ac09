/*
 * Parses a lyrics YAML document into timed lines, splitting each line's text across its timed
 * words so that the word texts join back into the full line. Input first passes a size check and a
 * restricted loader. Each entry under "lines" is then read with a local millisecond parser.
 * Malformed entries are dropped rather than failing the whole parse.
 */
package ac.mdiq.podcini.lyrics

import org.yaml.snakeyaml.LoaderOptions
import org.yaml.snakeyaml.Yaml
import org.yaml.snakeyaml.constructor.SafeConstructor
import org.yaml.snakeyaml.inspector.UnTrustedTagInspector

private const val MAX_YAML_CHARS = 1_048_576

/** Parse the YAML lyricsfile into [LyricLine]s. Lines whose word timings don't fit the line text get no words. */
fun parseLyricsfile(rawBody: String): List<LyricLine> {
    // Oversized input throws IllegalArgumentException before any parsing, and the same cap also
    // bounds the loader's code points.
    require(rawBody.length <= MAX_YAML_CHARS)
    val options = LoaderOptions().apply {
        tagInspector = UnTrustedTagInspector()
        maxAliasesForCollections = 0
        nestingDepthLimit = 12
        codePointLimit = MAX_YAML_CHARS
    }
    val data: Map<String, Any?> = Yaml(SafeConstructor(options)).load(rawBody)
    val lines = data["lines"] as? List<*> ?: return emptyList()

    fun millis(value: Any?): Int? {
        val n = (value as? Number)?.toLong() ?: return null
        // Fractions are truncated by toLong, so 1500.7 gives 1500, while negative or beyond-Int
        // values give null.
        return if (n in 0..Int.MAX_VALUE) n.toInt() else null
    }

    return lines.mapNotNull { entry ->
        val line = entry as? Map<*, *> ?: return@mapNotNull null
        val text = line["text"] as? String ?: return@mapNotNull null
        val start = millis(line["start_ms"])
        val end = millis(line["end_ms"])
        val rawWords = (line["words"] as? List<*>).orEmpty()
            .filterIsInstance<Map<*, *>>()
        val words = mutableListOf<LyricWord>()
        var cursor = 0
        for ((i, word) in rawWords.withIndex()) {
            val wordText = word["text"] as? String ?: break
            val wStart = millis(word["start_ms"]) ?: break
            // The search resumes at cursor, so words must appear in order, and a repeated word
            // matches its next occurrence.
            val located = text.indexOf(wordText, cursor)
            if (located < 0) break
            // Text between two words (spaces, punctuation) is attached to the previous word
            if (located > cursor && words.isNotEmpty()) {
                val prev = words.last()
                words[words.lastIndex] = prev.copy(text = prev.text + text.substring(cursor, located))
            }
            // The end falls back to the next word's start, then the line's end, then the word's
            // own start, and the coercion below keeps it no earlier than the start.
            val wEnd = millis(word["end_ms"])
                ?: millis(rawWords.getOrNull(i + 1)?.get("start_ms"))
                ?: end ?: wStart
            val displayed = if (i == 0) text.substring(0, located) + wordText else wordText
            words += LyricWord(displayed, wStart, wEnd.coerceAtLeast(wStart))
            cursor = located + wordText.length
        }
        // Any break leaves fewer words than entries, so a partly matched line keeps no words
        // rather than a wrong split. For example, "Hello, world!" with words Hello and world
        // yields "Hello, " and "world!".
        if (words.size != rawWords.size || words.isEmpty()) {
            words.clear()
        } else if (cursor < text.length) {
            val last = words.last()
            words[words.lastIndex] = last.copy(text = last.text + text.substring(cursor))
        }
        LyricLine(text, start, end, words)
    }
}
