/*
 * The Import/Export settings page from the app's start: the combo export writes the database part
 * into the folder the picker returns, and turning the auto backup on with a picked folder schedules
 * AutoBackupWorker's periodic work.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.DATABASE_NAME
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.initAppPrefs
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import studio.beldavan.podcini.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class ImportExportPageTest {
    /**
     * Set only by startMain inside the test. tap and pick read it, so neither may run before that.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = closeApp()

    private fun all() = windowNodes()
    /**
     * Gathers the node's own text and, recursively, every descendant's. A row whose label sits in
     * a child node still matches.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Resolves the string resource and takes the last clickable node in window order that contains
     * it. It invokes the node's OnClick action directly and then idles ten steps; it fails with
     * the missing text if no node matches.
     */
    private fun tap(id: Int) {
        val text = activity.getString(id)
        val node = all().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        assertTrue("no '$text'", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(10)
    }

    /**
     * Unlike an asserting wait, this only idles for up to 10 seconds, so each caller asserts
     * afterwards.
     */
    private fun waitFor(cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < deadline) idleMain(1)
    }

    /** Answers the picker the last tap started with the folder dir. */
    private fun pick(dir: File) {
        // nextStartedActivityForResult consumes the next intent started for a result. pick
        // therefore answers only the picker that the preceding tap launched.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // Delivers RESULT_OK with a file: Uri of the folder, as a folder picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        idleMain(5)
    }

    @Test
    fun comboExportWritesDatabaseAndAutoBackupSchedulesWorker() {
        ShadowChoreographer.setPaused(true)
        // pfBackStack is process-wide, so it is reset to the portal before start. Settings then
        // opens at the portal whatever ran earlier.
        pfBackStack.clear(); pfBackStack.add(PFNav.Portal)
        activity = startMain()
        // Run after startMain so appPrefsFlow, which the waits below read, follows this test's
        // database.
        runBlocking { initAppPrefs() }
        tap(R.string.settings)
        tap(R.string.import_export_pref)

        tap(R.string.combo_export_label)
        val exportDir = File(activity.cacheDir, "combo").apply { mkdirs() }
        pick(exportDir)
        // The combo export puts the database file under Database/ in the picked folder. The check
        // waits for a non-empty file, not merely an existing one.
        val db = File(exportDir, "Database/$DATABASE_NAME")
        waitFor { db.length() > 0 }
        assertTrue(db.length() > 0)

        tap(R.string.pref_auto_backup_title)
        waitFor { appPrefsFlow.value.autoBackup }
        tap(R.string.pref_auto_backup_folder)
        val backupDir = File(activity.cacheDir, "backups").apply { mkdirs() }
        pick(backupDir)
        waitFor { appPrefsFlow.value.autoBackupFolder != null }
        // The stored folder must be exactly the picked Uri's string form.
        assertEquals(Uri.fromFile(backupDir).toString(), appPrefsFlow.value.autoBackupFolder)
        // The periodic work may be running its first backup; it is enqueued again once that ends.
        val work = { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("autoBackup").get().map { it.state } }
        // Expects the unique work named autoBackup to exist exactly once and to be waiting as
        // ENQUEUED.
        waitFor { work() == listOf(WorkInfo.State.ENQUEUED) }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work())
    }
}
