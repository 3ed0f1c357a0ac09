/*
 * Stand-in for the in-process aligner's native library ("podcini_alignment", not served here),
 * with the calls AudioTiming makes. It recognizes no speech itself: recognize returns the
 * recognition output it was given in transcript ("<offset ms>\t<text>" lines, as the recognizer
 * prints them; empty when none was given), after checking that the model and the PCM file exist.
 * Flags are plain numbered entries; a cancelled flag makes recognize fail as the native call does.
 */
package ac.mdiq.podcini.lyrics

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object NativeAlignment {
    /** The output recognize gives. */
    @Volatile
    var transcript: String = ""

    private val counter = AtomicLong()
    private val flags = ConcurrentHashMap<Long, Boolean>()

    /** Allocate a fresh cancellation flag for one recognize call. */
    fun newFlag(): Long = counter.incrementAndGet().also { flags[it] = false }

    fun recognize(modelPath: String, pcmPath: String, language: String, flag: Long): ByteArray {
        if (!File(modelPath).isFile) throw IOException("Model missing: $modelPath")
        if (!File(pcmPath).isFile) throw IOException("Audio missing: $pcmPath")
        if (flags[flag] != false) throw CancellationException("Recognition cancelled")
        return transcript.encodeToByteArray()
    }

    /** Signal the running recognize call to stop. */
    fun cancel(flag: Long) {
        flags.computeIfPresent(flag) { _, _ -> true }
    }

    /** Free the flag. */
    fun freeFlag(flag: Long) {
        flags.remove(flag)
    }
}
