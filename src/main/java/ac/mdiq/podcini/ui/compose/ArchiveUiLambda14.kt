/*
 * Two-argument callback with two separate jobs chosen by classId. Id 0 is a composable body that
 * draws an 18 dp close icon whose content description names the filter held as the target string.
 * Any other id takes a format target and a sign flag, then walks the structure's field signs and
 * rewrites each field's negative property.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.datetime.internal.format.SignedFormatStructure
import studio.beldavan.podcini.R

class ArchiveUiLambda14(
    private val target: Any,
    private val classId: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                if (!(p1 as Composer).shouldExecute((p2 as Int).and(0x3) != 0x2, p2 and 0x1)) {
                    p1.skipToGroupEnd()
                    return Unit
                }
                val txt = target as String
                // composable content run with the composer handed in
                val content: @Composable () -> Unit = {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.archive_remove_filter, txt), modifier = Modifier.size(18.dp))
                }
                (content as (Composer, Int) -> Unit)(p1, 0)
                return Unit
            }
            else -> {
                val descriptor = target as SignedFormatStructure<Any?>
                val isNegative = (p2 as Boolean)
                descriptor.fieldSigns.forEach {
                    val property = it.isNegative
                    // Each stored sign is XORed with the flag. With isNegative true, a field read
                    // as true becomes false, and one read as false or null becomes true. With
                    // false, values stay the same and null becomes false.
                    property.trySetWithoutReassigning(p1, (property.getter(p1) == true) != isNegative)
                }
                return Unit
            }
        }
    }
}
