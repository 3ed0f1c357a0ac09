/*
 * The automatic backup: with it on, a folder, a 24-hour interval and a limit of 2, a backup is made
 * when due and not again within the interval, and only the two newest backup folders are kept,
 * each holding the database.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.DATABASE_NAME
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.github.zentelin.krdb.UpdatePolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AutoBackupTest {
    @After
    fun tearDown() { closeApp() }

    @Test
    fun dueBackupsAreMadeAndOnlyTheNewestKept() {
        val folder = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "auto").apply { deleteRecursively(); mkdirs() }
        realm.writeBlocking {
            val prefs = query(AppPrefs::class).first().find() ?: copyToRealm(AppPrefs(), UpdatePolicy.ERROR)
            prefs.autoBackup = true; prefs.autoBackupFolder = folder.absolutePath; prefs.autoBackupIntervall = 24; prefs.autoBackupLimit = 2
            prefs.autoBackupTimeStamp = 0L
        }
        val day = 24 * 3600_000L
        val made = listOf(10 * day, 10 * day + 3600_000L, 11 * day, 12 * day).map { AutoBackupWorker.runAutoBackup(it) }
        assertEquals(listOf(true, false, true, true), made)
        val kept = folder.listFiles()!!.sortedBy { it.name }
        assertEquals(2, kept.size)
        kept.forEach { assertEquals(true, File(it, "$COMBO_DATABASE/$DATABASE_NAME").isFile) }
    }
}
