/*
 * Holds two helpers: sum adds four integers, and concat joins five strings left to right in
 * one StringBuilder, so "a","b","c","d","e" gives "abcde".
 */
package ac.mdiq.podcini.lyrics

object RecordingLyricsExternalSyntheticOutline3 {
    fun sum(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first + second + third + fourth
    }

    fun concat(string: String, string1: String, string2: String, string3: String, string4: String): String {
        return StringBuilder(string).append(string1).append(string2).append(string3).append(string4).toString()
    }
}
