/*
 * Property reference for RecordingLyrics.folder. Set needs a non-null String, because casting null
 * to String fails before the assignment runs.
 */
package ac.mdiq.podcini.lyrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RecordingLyricsFieldFolder : MutablePropertyReference1Impl(RecordingLyrics::class.java, "folder", "getFolder()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RecordingLyrics).folder
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RecordingLyrics).folder = value as String
    }
}
