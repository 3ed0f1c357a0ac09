/*
 * A Function0 dispatching on classId. Id 0 turns a captured Int percentage into a fraction. Any
 * other id builds a framework SQLiteOpenHelper from a captured FrameworkSQLiteOpenHelper. It
 * copies the context, callback, data-loss policy and write-ahead flag, and picks the database path
 * from the name and the no-backup setting.
 */
package ac.mdiq.podcini.ui.compose

import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import java.io.File
import java.util.Objects

class ArchiveUiDbOpenFunction(val captured: Any, val classId: Byte) : Function0<Any> {

    override operator fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                // The value is clamped before dividing: 150 gives 1.0, -5 gives 0.0, and 42 gives
                // 0.42.
                return (captured as Int).coerceIn(0, 100) / 100.0F
            }
            else -> {
                val helper = captured as FrameworkSQLiteOpenHelper
                val context = helper.context
                val name = helper.name
                val openHelper: SQLiteOpenHelper
                // A named database with useNoBackupDirectory lives under noBackupFilesDir as an
                // absolute path. Otherwise the bare name is passed, including a null name.
                if (name != null && helper.useNoBackupDirectory) {
                    val file = File(Objects.requireNonNull(context.noBackupFilesDir), name)
                    // Each branch creates a fresh DBRefHolder for the new helper.
                    openHelper = FrameworkSQLiteOpenHelper.OpenHelper(
                        context,
                        file.absolutePath,
                        FrameworkSQLiteOpenHelper.DBRefHolder(),
                        helper.callback,
                        helper.allowDataLossOnRecovery
                    )
                } else {
                    openHelper = FrameworkSQLiteOpenHelper.OpenHelper(
                        context,
                        helper.name,
                        FrameworkSQLiteOpenHelper.DBRefHolder(),
                        helper.callback,
                        helper.allowDataLossOnRecovery
                    )
                }

                // This is applied after construction so the new helper keeps the source's
                // write-ahead setting.
                openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
                return openHelper
            }
        }
    }
}
