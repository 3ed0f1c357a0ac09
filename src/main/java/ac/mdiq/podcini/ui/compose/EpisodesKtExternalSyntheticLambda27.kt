/*
 * Runs one of two no-argument actions picked by classId: 0 builds an initial Long state for a due
 * time, and anything else passes the captured list to a job run on the IO scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.database.EpisodesKtDeleteEpisodesWarnLocalRepeat3_1_1
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Todo

import androidx.compose.runtime.mutableLongStateOf

class EpisodesKtExternalSyntheticLambda27(val target: Any?, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when {
            classId.toInt() == 0 -> {
                val l: Long = (target as Todo?)?.dueTime.let { if (it != null && it > 0) it else null } ?: nowInMillis()
                return mutableLongStateOf(l)
            }
            else -> {
                runOnIOScope(EpisodesKtDeleteEpisodesWarnLocalRepeat3_1_1(target as List<*>, null))
                return Unit
            }
        }
    }
}
