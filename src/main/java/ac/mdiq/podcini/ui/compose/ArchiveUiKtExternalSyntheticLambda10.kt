/*
 * Runs one of three actions chosen by the byte tag. Tag 0 navigates back and returns Unit. Tag 1
 * takes the class returned by FrameworkSQLiteDatabase.getThreadSessionMethod and looks up its
 * beginTransaction method. Any other tag returns the JSON literal serializer's descriptor.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.navBack
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import kotlinx.serialization.json.JsonLiteralSerializer

class ArchiveUiKtExternalSyntheticLambda10(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                navBack()
                return Unit
            }
            1.toByte() -> {
                try {
                    val value = FrameworkSQLiteDatabase.getThreadSessionMethod
                    // A null method handle, a null return type or any thrown lookup error all end
                    // at the final return null.
                    if (value != null) {
                        val returnType = value.returnType
                        if (returnType != null) {
                            val intType = Integer.TYPE
                            // Matches parameter types exactly (int, SQLiteTransactionListener,
                            // int, CancellationSignal); any other signature throws
                            // NoSuchMethodException, which the catch turns into null.
                            return returnType.getDeclaredMethod(
                                "beginTransaction",
                                intType,
                                SQLiteTransactionListener::class.java,
                                intType,
                                CancellationSignal::class.java,
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Hidden API not available: fall back to null
                }
                return null
            }
            else -> return JsonLiteralSerializer.descriptor
        }
    }
}
