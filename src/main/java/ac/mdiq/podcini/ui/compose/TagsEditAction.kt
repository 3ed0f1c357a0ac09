/*
 * Runs a no-argument action picked by classId: 0 opens the library's tags view and then calls
 * onDone, 1 sets a Boolean state to false, and any other id builds a new SQLiteOpenHelper from a
 * FrameworkSQLiteOpenHelper's settings and returns it. Only that last branch returns something
 * other than Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import android.database.sqlite.SQLiteOpenHelper

import androidx.compose.runtime.MutableState
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import java.io.File
import java.util.Objects

class TagsEditAction(val target: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val onDone = target as Function0<*>
                openLibrary(LibraryDestination("tags"))
                onDone.invoke()
                Unit
            }
            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val it = target as MutableState<Boolean>
                it.value = false
                Unit
            }
            else -> {
                val helper = target as FrameworkSQLiteOpenHelper
                val context = helper.context
                val name = helper.name
                // The no-backup directory is used only when the database has a name and
                // useNoBackupDirectory is set; otherwise the helper's own name is passed through,
                // null included.
                val openHelper: SQLiteOpenHelper = if (name != null && helper.useNoBackupDirectory) {
                    val file = File(Objects.requireNonNull(context.noBackupFilesDir), name)
                    FrameworkSQLiteOpenHelper.OpenHelper(context, file.absolutePath,
                        FrameworkSQLiteOpenHelper.DBRefHolder(), helper.callback,
                        helper.allowDataLossOnRecovery)
                } else {
                    FrameworkSQLiteOpenHelper.OpenHelper(context, helper.name,
                        FrameworkSQLiteOpenHelper.DBRefHolder(), helper.callback,
                        helper.allowDataLossOnRecovery)
                }
                // Copies the write-ahead logging flag so the new helper opens the database the
                // same way as the source helper.
                openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
                openHelper
            }
        }
    }
}
