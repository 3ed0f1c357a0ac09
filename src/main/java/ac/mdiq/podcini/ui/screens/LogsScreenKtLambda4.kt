/*
 * Depending on classId, calls loadLogsAsync on a LogsVM inside runOnIOScope, sets a captured
 * boolean state to true, or returns the widest minimum intrinsic width among the paragraphs of a
 * MultiParagraphIntrinsics.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName", "UNCHECKED_CAST")
class LogsScreenKtLambda4(val captured: Any?, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val vm = captured as LogsVM
                runOnIOScope { vm.loadLogsAsync("") }
                return Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // Largest minimum intrinsic width among the paragraphs.
                val infoList = (captured as MultiParagraphIntrinsics).infoList
                val info: ParagraphIntrinsicInfo? = infoList.maxByOrNull { it.intrinsics.minIntrinsicWidth }
                // Paragraphs with minimum widths 40f and 65f give 65f; an empty list has no
                // maximum and gives 0f.
                return info?.intrinsics?.minIntrinsicWidth ?: 0f
            }
        }
    }
}
