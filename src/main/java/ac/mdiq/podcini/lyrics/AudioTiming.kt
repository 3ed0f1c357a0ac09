/*
 * Times lyric lines against the audio at a given location. suggest is the entry point. Under one
 * mutex it picks one of two models and makes sure a copy with a matching hash is on disk, using
 * download when that is allowed. decode then turns the audio into a cache file of downmixed,
 * resampled float samples. That file goes either to alignTimedEnglish or to
 * NativeAlignment.recognize, whose words are aligned with the lines. Every call shares the model
 * files and the single cache file, which is why calls run one at a time.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.tags.tagHash
import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object AudioTiming {
    /**
     * Streams the model into a temporary file and only moves it over model.file once the size cap
     * and the hash check have both passed, so a failed or cancelled download never replaces an
     * existing file.
     */
    suspend fun download(model: Model) {
        val request = Request.Builder().url(model.url).build()
        // The temporary file sits in the target's own directory so that the atomic move below
        // stays on one filesystem.
        val file = File.createTempFile("lyric-model-", ".part", model.file.parentFile)
        try {
            OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Model download failed")
                response.body!!.source().inputStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var c = 0L
                        while (true) {
                            // Checked once per 64 KiB chunk, so cancelling the coroutine stops the
                            // download between reads.
                            currentCoroutineContext().ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            c += n
                            // c counts all bytes read so far. The download aborts as soon as it
                            // passes the cap, even before the last chunk is written.
                            if (c > model.maxBytes) throw IOException("Unexpected model size")
                            output.write(buffer, 0, n)
                        }
                    }
                }
            }
            // The hash covers the whole written file and is compared with the same tagHash value
            // that suggest checks.
            if (tagHash(file) != model.hash) throw IOException("Invalid model checksum")
            Files.move(file.toPath(), model.file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } finally {
            // Runs on every path. After a successful move the temporary name no longer exists, so
            // this only removes leftovers from a failed attempt.
            file.delete()
        }
    }

    /**
     * Writes the first audio track as little-endian 32-bit floats. Every codec frame is averaged
     * to mono and passed through AnalysisResampler before being buffered.
     */
    suspend fun decode(location: String, file: File) {
        val extractor = MediaExtractor()
        try {
            val uri = Uri.parse(location)
            // A location with no scheme is a plain path, and a file URI gives its path. Any other
            // scheme, or a file URI with no path, opens through the app context.
            val path = when (val scheme = uri.scheme) {
                null, "" -> File(location)
                "file" -> uri.path?.let(::File)
                else -> null
            }
            if (path != null) extractor.setDataSource(path.absolutePath)
            else extractor.setDataSource(PodciniApp.appContext, uri, null)
            // Only the first track whose MIME type starts with "audio/" is decoded. A file with no
            // such track fails with an IOException.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IOException("Missing audio track")
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            val codec = MediaCodec.createDecoderByType(requireNotNull(format.getString(MediaFormat.KEY_MIME)))
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                val info = MediaCodec.BufferInfo()
                // These start from the container format and are replaced when the codec reports
                // its real output format.
                var rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                // Output is taken to be 16-bit until the codec's format says otherwise.
                var encoding = AudioFormat.ENCODING_PCM_16BIT
                // Holds 8192 floats (32 KiB) and is written to the file each time it fills up.
                val floats = ByteBuffer.allocate(32 * 1024).order(ByteOrder.LITTLE_ENDIAN)
                // Set once end of stream has been queued to the codec, after which the loop only
                // drains output.
                var input = false
                BufferedOutputStream(file.outputStream(), 8192).use { output ->
                    fun newResampler(inputRate: Int) = AnalysisResampler(inputRate) {
                        floats.putFloat(it)
                        if (!floats.hasRemaining()) {
                            output.write(floats.array())
                            floats.clear()
                        }
                    }
                    var resampler = newResampler(rate)
                    while (true) {
                        currentCoroutineContext().ensureActive()
                        // Read from the current resampler before a format change can replace it.
                        val flush = resampler.radius
                        val inputRate = resampler.inputRate
                        if (!input) {
                            // Both dequeue calls wait at most 10 ms (the timeout is in
                            // microseconds), so the loop keeps returning to the cancellation
                            // check.
                            val i = codec.dequeueInputBuffer(10000)
                            if (i >= 0) {
                                val buffer = requireNotNull(codec.getInputBuffer(i))
                                val n = extractor.readSampleData(buffer, 0)
                                if (n < 0) {
                                    // An empty buffer flagged as end of stream, so the codec can
                                    // emit its last output and set the same flag on it.
                                    codec.queueInputBuffer(i, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                    input = true
                                } else {
                                    codec.queueInputBuffer(i, 0, n, extractor.sampleTime, 0)
                                    extractor.advance()
                                }
                            }
                        }
                        val i = codec.dequeueOutputBuffer(info, 10000)
                        when {
                            i == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                                val newFormat = codec.outputFormat
                                val newRate = newFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                                if (newRate != rate) {
                                    require(newRate > 0)
                                    // Flush the tail of the old resampler before switching rates
                                    if (inputRate != 16000) repeat(flush) { resampler.push(0f) }
                                    resampler = newResampler(newRate)
                                    rate = newRate
                                }
                                channels = newFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                                // Without a PCM encoding key the codec output is treated as
                                // 16-bit.
                                encoding = if (newFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) newFormat.getInteger(MediaFormat.KEY_PCM_ENCODING) else AudioFormat.ENCODING_PCM_16BIT
                                // Only float and 16-bit output are handled. Anything else makes
                                // require throw and ends the decode.
                                require(rate > 0 && channels > 0 && encoding in listOf(AudioFormat.ENCODING_PCM_FLOAT, AudioFormat.ENCODING_PCM_16BIT))
                            }
                            // Other negative results, such as a timeout with no output ready, just
                            // start the next iteration.
                            i < 0 -> {}
                            else -> {
                                val buffer = requireNotNull(codec.getOutputBuffer(i)).order(ByteOrder.nativeOrder())
                                buffer.position(info.offset)
                                buffer.limit(info.offset + info.size)
                                // This is the size of one frame across all channels. Stereo 16-bit
                                // is 4 bytes, so a trailing partial frame is skipped.
                                val bytes = channels * if (encoding == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2
                                // Downmix each frame to mono
                                while (buffer.remaining() >= bytes) {
                                    var sample = 0f
                                    repeat(channels) {
                                        // 16-bit samples are scaled into [-1, 1). For example,
                                        // stereo values 16384 and -16384 become 0.5 and -0.5,
                                        // which average to 0.
                                        sample += if (encoding == AudioFormat.ENCODING_PCM_FLOAT) { buffer.float } else { buffer.short / 32768f }
                                    }
                                    resampler.push(sample / channels)
                                }
                                codec.releaseOutputBuffer(i, false)
                                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                                    if (inputRate != 16000) repeat(flush) { resampler.push(0f) }
                                    // Writes only the floats buffered since the last full 32 KiB
                                    // chunk.
                                    output.write(floats.array(), 0, floats.position())
                                    break
                                }
                            }
                        }
                    }
                }
            } finally {
                codec.release()
            }
        } finally {
            extractor.release()
        }
    }

    /**
     * True only when there is at least one line with a start time and non-blank text, and the
     * lines' recognition language is "en".
     */
    fun usesEnglishAlignment(lines: List<LyricLine>): Boolean =
        lines.isNotEmpty() && lines.any { it.start != null && it.text.isNotBlank() } && recognitionLanguage(lines) == "en"

    /**
     * Fails with an IOException when the model is missing or its hash differs and allowDownload is
     * false.
     */
    suspend fun suggest(
        lines: List<LyricLine>,
        allowDownload: Boolean,
        location: String,
    ): List<LyricLine> = mutex.withLock {
        val model = if (usesEnglishAlignment(lines)) Model.ENGLISH_CTC else Model.WHISPER
        // The whole model file is hashed on every call, so a corrupted file is fetched again.
        if (!model.file.isFile || tagHash(model.file) != model.hash) {
            if (!allowDownload) throw IOException("Model unavailable")
            download(model)
        }
        // One fixed cache path shared by all calls. The mutex keeps two decodes from writing it at
        // once.
        val pcm = File(PodciniApp.appContext.cacheDir, "podcini-lyric-analysis.pcm")
        try {
            decode(location, pcm)
            // The early return still runs the finally below, so the PCM file is deleted.
            if (model == Model.ENGLISH_CTC) return alignTimedEnglish(model.file, pcm, lines)
            val bytes = coroutineScope {
                val flag = NativeAlignment.newFlag()
                // Signals the native recognizer to stop once this scope is cancelled
                val cancellation = launch(start = CoroutineStart.UNDISPATCHED) {
                    try {
                        awaitCancellation()
                    } catch (e: Throwable) {
                        NativeAlignment.cancel(flag)
                        throw e
                    }
                }
                try {
                    withContext(Dispatchers.Default) {
                        NativeAlignment.recognize(model.file.path, pcm.path, recognitionLanguage(lines), flag)
                    }
                } finally {
                    // Cancelling the watcher runs its catch on every path, normal completion
                    // included, so NativeAlignment.cancel always sees the flag. NonCancellable
                    // makes sure that join finishes before freeFlag runs.
                    withContext(NonCancellable) { cancellation.cancelAndJoin() }
                    NativeAlignment.freeFlag(flag)
                }
            }
            // The recognizer's bytes are decoded as UTF-8 text before the words are parsed.
            return alignLyrics(recognizedWords(bytes.decodeToString()), lines)
        } finally {
            pcm.delete()
        }
    }

    /**
     * Serializes suggest, so the model files and the cache file have one user at a time.
     */
    private val mutex = Mutex()

    /**
     * hash is compared with tagHash of the file, and limit caps how many bytes download accepts.
     */
    enum class Model(val nameOnDisk: String, val url: String, val hash: String, limit: Long) {
        WHISPER(
            "ggml-base-q5_1.bin",
            "https://huggingface.co/ggerganov/whisper.cpp/resolve/main/ggml-base-q5_1.bin?download=true",
            "422f1ae452ade6f30a004d7e5c6a43195e4433bc370bf23fac9cc591f01a8898",
            61_000_000),
        ENGLISH_CTC(
            "wav2vec2-base-960h-q8.onnx",
            "https://huggingface.co/Xenova/wav2vec2-base-960h/resolve/a19f851b3d42865797e410752b4c570c871e4825/onnx/model_quantized.onnx?download=true",
            "cd5040c147381580ed73258143dd8e0c28e800a09e74ee42ee2b3e8cb4d760a3",
            95_286_046);

        // Both limits fit in an Int and are compared against a running Long count.
        val maxBytes = limit.toInt()

        // The path is rebuilt from the app context on every access.
        val file: File
            get() = File(PodciniApp.appContext.noBackupFilesDir, nameOnDisk)
    }
}
