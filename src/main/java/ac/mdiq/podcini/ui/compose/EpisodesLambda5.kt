/*
 * A zero-argument function object whose body is chosen by classId, so one class carries two
 * different behaviours behind the same invoke signature.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.runtime.mutableIntStateOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class EpisodesLambda5(private val captured: Any,
                               private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        // With classId 0, captured is taken as an EpisodeSortOrder and the result is a new mutable
        // Int state seeded with its code. Any other classId treats captured as a Boolean callback,
        // calls it with false and returns Unit.
        when (classId) {
            0.toByte() -> {
                val sortOrder = captured as EpisodeSortOrder
                return mutableIntStateOf(sortOrder.code.toInt())
            }
            else -> {
                val onShowDialogChanged = captured as Function1<Boolean?, Unit?>
                onShowDialogChanged.invoke(false)
                return Unit
            }
        }
    }
}
