/*
 * Holds two helpers: sum adds four integers, and concat joins five strings left to right in
 * one StringBuilder, so "a","b","c","d","e" gives "abcde".
 */
package ac.mdiq.podcini.lyrics

object RecordingLyricsExternalSyntheticOutline3 {
    fun sum(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first + second + third + fourth
    }

    fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    }
}
