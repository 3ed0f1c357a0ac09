/*
 * One word the recognizer heard: its normalized text and the offset (ms) of the output line it
 * started in. recognizedWords makes them and alignLyrics matches them to lyric words.
 */
package ac.mdiq.podcini.lyrics

data class HeardWord(val text: String, val time: Int)
