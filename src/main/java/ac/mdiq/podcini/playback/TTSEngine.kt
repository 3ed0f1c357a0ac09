/*
 * Text-to-speech for episodes without audio: doTTSNow speaks an episode's text at once (mode 2
 * speaks its full readable text, the transcript when there is one, else its description), reporting
 * speaking on and off; doTTS renders the text to a WAV file in the app's files dir, marking the
 * episode BUILDING while it works and UNPLAYED with the file as its media when done, reporting
 * progress in percent. Without a usable engine the user is offered to install voice data
 * (InstallTtsData).
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.utils.Logd
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/** Opens the system's voice data installer. */
class InstallTtsData : () -> Unit {
    override fun invoke() {
        val context = PodciniApp.getAppContext()
        context.startActivity(Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

object TTSEngine {
    private const val TAG = "TTSEngine"
    private var tts: TextToSpeech? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun textOf(episode: Episode, mode: Int): String {
        val raw = if (mode == 2) episode.transcript?.takeIf { it.isNotBlank() } ?: episode.description ?: "" else episode.description ?: episode.shortDescription ?: ""
        return HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    }

    private suspend fun engine(): TextToSpeech? {
        tts?.let { return it }
        tts = newEngine()
        return tts
    }

    private suspend fun newEngine(): TextToSpeech? {
        val ready = CompletableDeferred<Boolean>()
        val t = withContext(Dispatchers.Main) { TextToSpeech(PodciniApp.getAppContext()) { status -> ready.complete(status == TextToSpeech.SUCCESS) } }
        if (!ready.await()) {
            Logd(TAG, "no TTS engine")
            t.shutdown()
            return null
        }
        t.language = Locale.getDefault()
        return t
    }

    /** Speaks [episode]'s text now; [onSpeaking] gets true when speech starts and false when it ends. */
    fun doTTSNow(episode: Episode, mode: Int, onSpeaking: (Boolean) -> Unit) = scope.launch {
        val text = textOf(episode, mode)
        if (text.isEmpty()) return@launch
        val t = engine() ?: run { InstallTtsData().invoke(); return@launch }
        val chunks = text.chunked(TextToSpeech.getMaxSpeechInputLength() - 1)
        t.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) { onSpeaking(true) }
            override fun onDone(utteranceId: String?) { if (utteranceId == "${episode.id}-${chunks.size - 1}") onSpeaking(false) }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) { onSpeaking(false) }
        })
        chunks.forEachIndexed { i, chunk ->
            t.speak(chunk, if (i == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, "${episode.id}-$i")
        }
    }

    /** Renders [episode]'s text to a WAV file that becomes its media; [onProgress] gets percent, [onDone] the updated episode. */
    fun doTTS(episode: Episode, mode: Int, onProgress: (Int) -> Unit, onDone: (Episode) -> Unit) = scope.launch {
        val text = textOf(episode, mode)
        if (text.isEmpty()) return@launch
        val t = newEngine() ?: run { InstallTtsData().invoke(); return@launch }
        var e = upsert(episode) { it.setPlayStateFunction(EpisodeState.BUILDING) }
        val dir = File(PodciniApp.getAppContext().filesDir, "tts").apply { mkdirs() }
        val chunks = text.chunked(TextToSpeech.getMaxSpeechInputLength() - 1)
        val parts = mutableListOf<File>()
        for ((i, chunk) in chunks.withIndex()) {
            val part = File(dir, "${episode.id}_$i.wav")
            val done = CompletableDeferred<Boolean>()
            t.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) { done.complete(true) }
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) { done.complete(false) }
            })
            if (t.synthesizeToFile(chunk, null, part, "${episode.id}-$i") != TextToSpeech.SUCCESS || !done.await()) {
                Logd(TAG, "synthesis failed at part $i")
                t.shutdown()
                e = upsert(e) { it.setPlayStateFunction(EpisodeState.UNPLAYED) }
                onDone(e)
                return@launch
            }
            parts.add(part)
            onProgress((i + 1) * 100 / chunks.size)
        }
        val out = File(dir, "${episode.id}.wav")
        withContext(Dispatchers.IO) { joinWavs(parts, out) }
        parts.forEach { it.delete() }
        t.shutdown()
        e = upsert(e) {
            it.setPlayStateFunction(EpisodeState.UNPLAYED)
            it.fileUrl = out.absolutePath
            it.mimeType = "audio/wav"
        }
        onDone(e)
    }

    /** Joins WAV files of one format: the first's header, every file's samples, sizes fixed. */
    private fun joinWavs(parts: List<File>, out: File) {
        if (parts.size == 1) { parts[0].copyTo(out, overwrite = true); return }
        val first = parts[0].readBytes()
        val data = parts.flatMap { it.readBytes().drop(44) }.toByteArray()
        val header = first.copyOf(44)
        fun putInt(at: Int, v: Int) { for (k in 0..3) header[at + k] = (v shr (8 * k)).toByte() }
        putInt(4, 36 + data.size)
        putInt(40, data.size)
        out.writeBytes(header + data)
    }
}
