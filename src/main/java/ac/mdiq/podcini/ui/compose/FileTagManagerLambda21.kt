/*
 * A no-argument callback switched by classId. Id 0 scans the retro tag import folder and sorts its
 * entries with RetroTagImportSessionsComparator. It then reads each entry's session.json and
 * stores the first unfinished session in the state, or null when there is none. Other ids treat
 * the state as holding a Feed and open its download URL in the system default handler when that
 * URL is not blank.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.tags.RetroImportSession
import ac.mdiq.podcini.storage.tags.RetroTagImport
import ac.mdiq.podcini.storage.tags.RetroTagImportSessionsComparator
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.compose.runtime.MutableState
import java.io.File

public class FileTagManagerLambda21(
    public val `$importSession$delegate`: MutableState<*>,
    public val classId: Byte,
) : Function0<Unit> {
    public override operator fun invoke() {
        // The class id picks which of the shared lambda bodies runs
        when (classId.toInt()) {
            0 -> {
                // listFiles gives null when root is not a readable directory, and that becomes an
                // empty array.
                val files = RetroTagImport.root.listFiles() ?: emptyArray()
                // Sessions whose file cannot be read or parsed are skipped
                val sessions = files.sortedWith(RetroTagImportSessionsComparator<File>()).mapNotNull { file ->
                    runCatching {
                        val jsonString = File(file, "session.json").readText()
                        libraryJson.decodeFromString(RetroImportSession.serializer(), jsonString)
                    }.getOrNull()
                }
                // A session is unfinished when fewer songs are completed than its document lists.
                // For example, 4 of 10 is picked and 10 of 10 is passed over.
                @Suppress("UNCHECKED_CAST")
                (`$importSession$delegate` as MutableState<RetroImportSession?>).value =
                    sessions.firstOrNull { it.completed.size < RetroTagImport.document(it).songs.size }
            }
            else -> {
                if (!(`$importSession$delegate`.value as Feed?)?.downloadUrl.isNullOrBlank()) {
                    openInSystemDefault((`$importSession$delegate`.value as Feed).downloadUrl!!)
                }
            }
        }
    }
}
