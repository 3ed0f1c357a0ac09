/*
 * Returns one of three values chosen by the byte tag: Unit for 0, an accessible handle to
 * SQLiteDatabase's getThreadSession method for 1, and the JSON null serializer's descriptor for
 * any other tag.
 */
package ac.mdiq.podcini.ui.compose

import android.database.sqlite.SQLiteDatabase
import kotlinx.serialization.json.JsonNullSerializer
import java.lang.reflect.Method

class ArchiveUiKtExternalSyntheticLambda0(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> Unit
            1.toByte() -> {
                var method: Method? = null
                try {
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    // Made accessible so that later reflective calls on this non-public method do
                    // not throw IllegalAccessException.
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (e: Throwable) {
                    // Hidden API not available: fall back to null
                }
                // Stays null if the lookup or the accessibility change threw.
                method
            }
            else -> JsonNullSerializer.descriptor
        }
    }
}
