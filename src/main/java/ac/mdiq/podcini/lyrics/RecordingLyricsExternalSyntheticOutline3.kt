/*
 * Holds two overloads of m. One adds four integers. The other joins five strings left to right in
 * one StringBuilder, so "a","b","c","d","e" gives "abcde".
 */
package ac.mdiq.podcini.lyrics

object RecordingLyricsExternalSyntheticOutline3 {
    fun m(first: Int, second: Int, third: Int, fourth: Int): Int {
        return first + second + third + fourth
    }

    fun m(string: String, string1: String, string2: String, string3: String, string4: String): String {
        return StringBuilder(string).append(string1).append(string2).append(string3).append(string4).toString()
    }
}
