/*
 * One-argument callback with two captured values. Id 0 stores a measured pixel height as Dp in a
 * MutableState. Any other id streams every remaining row of a document cursor into a
 * DataOutputStream.
 */
package ac.mdiq.podcini.ui.compose

import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import java.io.DataOutputStream

class EpisodesVMKtExternalSyntheticLambda36(@JvmField val first: Any?, @JvmField val second: Any?, classId: Byte) : Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val classId: Byte = classId

    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val density = first as Density
                val state = second as MutableState<Dp>
                // The density turns pixels into Dp, for example 300 px at density 2.0 gives
                // 150.dp.
                val dValue = with(density) { (obj as IntSize).height.toDp() }
                state.value = dValue
            }
            else -> {
                val cursor = first as Cursor
                val uri = second as Uri
                val stream = obj as DataOutputStream
                // use closes the cursor both when the loop ends and when a write throws.
                cursor.use {
                    while (cursor.moveToNext()) {
                        // Each row is written as two UTF strings, the child document URI and two
                        // longs, in this fixed order, so a reader must use the same order. A null
                        // column is written as an empty string.
                        stream.writeUTF(cursor.getString(1) ?: "")
                        stream.writeUTF(cursor.getString(2) ?: "")
                        stream.writeUTF(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)).toString())
                        stream.writeLong(cursor.getLong(3))
                        stream.writeLong(cursor.getLong(4))
                    }
                }
            }
        }
        return Unit
    }
}
