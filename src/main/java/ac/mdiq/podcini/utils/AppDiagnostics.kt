/*
 * Collects timestamped diagnostic lines, writes them to rotating files and keeps a short in-memory
 * list of them, and builds reports from those files. Every file operation is queued as a closure
 * on the commands channel and run in order by one IO coroutine, so appends, snapshots, exports and
 * clears never overlap. record only enqueues and never waits. The suspend methods send a closure
 * that completes a CompletableDeferred and then await it, so callers get that closure's result or
 * exception.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.utils.div
import ac.mdiq.podcini.storage.utils.getInternalDir
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.time.Clock
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

/**
 * Diagnostic commands are queued on a bounded channel and run one at a time
 * by a single coroutine on the IO dispatcher.
 */
object AppDiagnostics {
    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    var debugEnabled = false
    private val recent = MutableStateFlow<List<String>>(emptyList())
    val entries = recent.asStateFlow()
    /**
     * Lazy, so the app context is first read when a queued command first touches the files; when
     * getExternalFilesDir returns null, internal filesDir is used instead.
     */
    private val files by lazy {
        val appContext = PodciniApp.getAppContext()
        DiagnosticFiles(
            directory = appContext.getExternalFilesDir(null) ?: appContext.filesDir,
        )
    }
    /**
     * Holds up to 512 pending commands: record uses trySend and drops its line when the channel is
     * full, while the suspend methods use send and wait for room.
     */
    private val commands = Channel<() -> Any?>(512)
    /**
     * Counts lines lost to a full queue until the next appended line reports and resets it.
     */
    private val dropped = AtomicInteger()

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // A throwing command is swallowed so the loop keeps serving later commands; the
            // suspend methods catch into their deferreds, so their callers still see failures.
            for (command in commands) try { command() } catch (e: Exception) { /* best-effort*/ }
        }
    }

    fun record(level: String = "Debug", tag: String, message: String, throwable: Throwable? = null) {
        val text = buildString {
            append(Instant.now().toString()).append(' ').append(level).append(' ').append(tag).append(": ").append(message)
            if (throwable != null) append('\n').append(throwable.stackTraceToString())
        }.take(32768).redactDiagnostics()
        // A failed trySend, such as when 512 commands are already pending, only bumps the drop
        // counter.
        if (commands.trySend { append(level, text) }.isFailure) dropped.incrementAndGet()
    }

    fun writeReport(stream: OutputStream) {
        stream.write("Sonobulle 12.12.111 (release)\nAndroid ${Build.VERSION.RELEASE} / ${Build.MODEL}\n".toByteArray(Charsets.UTF_8))
        val diagnosticFiles = files
        // Oldest rotated file first, current file last
        for (i in 2 downTo 0) {
            // Rotated indices that don't exist are skipped, so a fresh install emits only the
            // header.
            if (diagnosticFiles.file(i).exists()) FileInputStream(diagnosticFiles.file(i)).use { it.copyTo(stream) }
        }
        val crashFile = File((getInternalDir() / "crash-report.log").absPath)
        if (crashFile.isFile) {
            stream.write("\nLast recorded crash\n".toByteArray(Charsets.UTF_8))
            // Only the last 65536 characters of the crash log are copied, redacted like the rest.
            stream.write(crashFile.readText().takeLast(65536).redactDiagnostics().toByteArray(Charsets.UTF_8))
        }
    }

    suspend fun snapshot(): File {
        val response = CompletableDeferred<File>()
        // classId 0 tells the lambda to build the report file on the queue thread and complete
        // this response.
        commands.send(AppDiagnosticsExternalSyntheticLambda5(response, 0))
        return response.await()
    }

    suspend fun export(uri: Uri) {
        val response = CompletableDeferred<Unit>()
        commands.send {
            runCatching {
                val text = files.snapshot().redactDiagnostics()
                requireNotNull(PodciniApp.getAppContext().contentResolver.openOutputStream(uri, "wt")) { "Can't open diagnostics file" }
                    .bufferedWriter().use { it.write(text) }
            }.fold(response::complete, response::completeExceptionally)
        }
        response.await()
    }

    suspend fun clear() {
        val response = CompletableDeferred<Unit>()
        commands.send {
            runCatching { files.clear(); recent.value = emptyList() }.fold(response::complete, response::completeExceptionally)
        }
        response.await()
    }

    suspend fun preview(): String {
        val response = CompletableDeferred<String>()
        commands.send {
            runCatching { files.snapshot().redactDiagnostics() }.fold(response::complete, response::completeExceptionally)
        }
        return response.await()
    }

    private fun append(level: String, redactedLine: String) {
        // A failed file write is ignored so the in-memory list still gets the line.
        runCatching { files.append(redactedLine) }
        // Keeps 49 older lines plus the new one, capping the list at 50; a full list loses its
        // oldest line.
        val lines = recent.value.takeLast(49) + run {
            // getAndSet(0) consumes the count so each drop is reported once; after 3 drops the
            // next line ends with " (3 entries were dropped)".
            val droppedCount = dropped.getAndSet(0)
            buildString {
                append(level).append(' ').append(redactedLine)
                if (droppedCount > 0) append(" (").append(droppedCount).append(" entries were dropped)")
            }
        }
        recent.value = lines
    }
}
