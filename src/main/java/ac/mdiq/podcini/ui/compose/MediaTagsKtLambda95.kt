/*
 * A no-argument callback chosen by classId. 0 sets a captured Boolean state to false, and any
 * other value builds an SQLite open helper from a captured FrameworkSQLiteOpenHelper. The database
 * goes into the no-backup files directory only when it has a name and that directory was
 * requested. Otherwise the name is passed through as-is, which also covers a nameless database. In
 * both cases the write-ahead logging setting is applied before the helper is returned.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import java.io.File
import java.util.Objects

class MediaTagsKtLambda95(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                captured as FrameworkSQLiteOpenHelper
                val context = captured.context
                val name = captured.name
                return (if (name != null && captured.useNoBackupDirectory) {
                    // requireNonNull throws instead of building a path against a null directory.
                    val file = File(Objects.requireNonNull(context.noBackupFilesDir), name)
                    FrameworkSQLiteOpenHelper.OpenHelper(context, file.absolutePath, FrameworkSQLiteOpenHelper.DBRefHolder(), captured.callback, captured.allowDataLossOnRecovery)
                } else {
                    FrameworkSQLiteOpenHelper.OpenHelper(context, captured.name, FrameworkSQLiteOpenHelper.DBRefHolder(), captured.callback, captured.allowDataLossOnRecovery)
                }).also {
                    // Copying the flag onto each new helper keeps its logging mode in line with
                    // the owner's setting.
                    it.setWriteAheadLoggingEnabled(captured.writeAheadLoggingEnabled)
                }
            }
        }
    }
}
