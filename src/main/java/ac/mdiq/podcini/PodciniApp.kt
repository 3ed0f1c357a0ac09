/*
 * The app's Application class. At process start it keeps itself and its application context in
 * the companion, where code without a Context of its own reads them (PodciniApp.appContext or
 * PodciniApp.getAppContext()), and it starts the app's one-time start-up in the background
 * (AppConfig.prewarm: database, preferences, monitors, queues, download queue), so activities
 * that arrive later only wait for what is already under way. forceRestart restarts the process
 * into the launcher activity, after a restore or a setting that needs a fresh start. It gives
 * WorkManager its configuration, so WorkManager starts on its first use (feed updates, library
 * scans, the main window's feed-update observer). An uncaught exception leaves its stack trace in
 * crash-report.log in the internal dir (BugReportActivity shows it, the diagnostics report carries
 * it) before the platform's handler ends the process.
 */
package ac.mdiq.podcini

import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.utils.div
import ac.mdiq.podcini.storage.utils.getInternalDir
import android.app.Application
import androidx.work.Configuration
import android.content.Context
import android.content.Intent
import java.io.File
import java.time.Instant

class PodciniApp : Application(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        podciniApp = this
        // Set before prewarm: the start-up steps open the database under the app's files dir.
        appContext = applicationContext
        val platformHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            runCatching { writeCrashReport(thread, e) }
            platformHandler?.uncaughtException(thread, e)
        }
        AppConfig.prewarm()
    }

    /** Replaces crash-report.log with the time, the thread and the stack trace of [e]. */
    fun writeCrashReport(thread: Thread, e: Throwable) {
        File((getInternalDir() / "crash-report.log").absPath).writeText("${Instant.now()} ${thread.name}\n${e.stackTraceToString()}")
    }

    companion object {
        lateinit var podciniApp: PodciniApp

        /**
         * The getter has another JVM name so that getAppContext() below, which Java-style callers
         * use, can keep its own.
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context

        fun getAppContext(): Context = appContext

        /**
         * Starts the launcher activity in a new task and ends this process, so every object and
         * the database are built afresh.
         */
        fun forceRestart() {
            val context = appContext
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            context.startActivity(Intent.makeRestartActivityTask(launch.component))
            Runtime.getRuntime().exit(0)
        }
    }
}
