/*
 * Three one-argument transforms, chosen by the kind byte: a timed lyric line formatted as LRC
 * text, a matched URL reduced so only scheme and host remain, and a node flattened to text. The
 * argument must match the type the kind expects.
 */
package ac.mdiq.podcini.lyrics

import com.fleeksoft.ksoup.nodes.Node
import com.fleeksoft.ksoup.nodes.TextNode
import java.net.URI

/**
 * 0 = a lyric line as LRC text, word timings as `<` `>` tags (Enhanced LRC).
 * 1 = a URL reduced to its scheme and host.
 * 2 = text of a node, `br` as a line break.
 */
class LyricsExternalLambda2(private val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0.toByte() -> {
            val line = arg as LyricLine
            val text = line.text
            val words = line.words
            val start = line.start
            // A line with no start time comes back as plain text. Otherwise, for words a(1s–2s)
            // and b(2s–3s), the result is [t1]<t1>a<t2>b<t3>, where the final tag marks the last
            // word's end.
            if (start != null) buildString {
                append('[').append(timeLabel(start)).append(']')
                if (words.isEmpty()) append(text)
                else {
                    for (w in words) append('<').append(timeLabel(w.start)).append('>').append(w.text)
                    append('<').append(timeLabel(words.last().end)).append('>')
                }
            } else text
        }
        1.toByte() -> {
            val m = arg as MatchResult
            // Keeps only scheme and host; user info, path, query and fragment are dropped
            val safe = runCatching {
                val authority = m.value.substringAfter("://").substringBefore('/').substringBefore('?').substringBefore('#').let { it.substringAfterLast('@', it) }
                val uri = URI(m.value.substringBefore("://") + "://" + authority + "/")
                "${uri.scheme}://${uri.host ?: "[host]"}/[redacted]"
            }
            // Any parse failure, such as an illegal host character, returns a fixed placeholder
            // rather than any part of the input.
            if (safe.isFailure) "[redacted URL]" else safe.getOrNull()
        }
        else -> {
            val node = arg as Node
            when {
                node is TextNode -> node.coreValue()
                node.nameIs("br") -> "\n"
                else -> ""
            }
        }
    }
}
