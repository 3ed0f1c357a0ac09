/*
 * A crash leaves its report: an exception no code catches is written to crash-report.log, the next
 * start of the same version keeps it and BugReportActivity shows it; a start of a new version
 * drops it.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.utils.div
import ac.mdiq.podcini.storage.utils.getInternalDir
import android.view.WindowManagerGlobal
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import kotlin.concurrent.thread

/**
 * Follows a crash report across three starts: an exception thrown on a worker thread lands in
 * crash-report.log, a second start keeps it and BugReportActivity shows it with the thread's name,
 * and a start after lastVersion is changed deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class CrashReportTest {
    /**
     * Closes the store and clears AppConfig's start-up, so the next test starts afresh.
     */
    @After
    fun tearDown() = closeApp()

    @Test
    fun crashIsReportedUntilTheVersionChanges() {
        ShadowChoreographer.setPaused(true)
        startMain()
        // join waits for the thread to die, so the report is written before it is read.
        thread(name = "worker") { throw IllegalStateException("disk gone") }.join()
        val report = File((getInternalDir() / "crash-report.log").absPath)
        assertTrue(report.readText().contains("IllegalStateException: disk gone"))

        startMain()
        // BugReportActivity opens a window of its own, so the texts come from every window.
        Robolectric.buildActivity(BugReportActivity::class.java).setup()
        idleMain(5)
        val texts = WindowManagerGlobal.getInstance().windowViews.flatMap { screenTexts(it) }
        assertTrue(texts.toString(), texts.any { "worker" in it && "IllegalStateException: disk gone" in it })

        // A lastVersion unlike the running one makes the next start count as a new version.
        upsertBlk(appPrefsFlow.value) { it.lastVersion = "an older version" }
        startMain()
        // Waits up to 50 idle steps for the report to be deleted.
        for (i in 0 until 50) { if (!report.exists()) break; idleMain(1) }
        assertFalse(report.exists())
    }
}
