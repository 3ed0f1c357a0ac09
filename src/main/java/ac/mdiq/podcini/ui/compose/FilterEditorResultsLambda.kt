/*
 * Holds two three-argument callbacks, chosen by classId and the captured object: a composable body
 * that renders a filter button label from a nullable result count, and a release step for a
 * coroutine mutex. The composable body reads its State on each run, so recomposition picks up a
 * new count. The mutex body clears the owner field through reflection and then unlocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.`ShortcutsActivity$onInitialized$lambda$0$0$0$0$3$0$$inlined$itemsIndexed$default$3$$ExternalSyntheticOutline0`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.StringResources_androidKt
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.MutexImpl
import studio.beldavan.podcini.R

// Several small lambdas share this class; classId selects which body runs.
public class FilterEditorResultsLambda private constructor(val classId: Byte, val captured: Any) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * In the label variant, the state holds the result count, or null while the count is unknown.
     */
    public constructor(state: MutableState<Long?>) : this(0, state)

    public constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(1, impl)

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (classId.toInt()) {
            0 -> {
                // Button label: plain "apply" text, or the result count once it is known
                val state = captured as State<Long?>
                val composer = second as Composer
                val changed = third as Int
                // With changed = 0x10 the low bit is 0 and changed and 0x11 equals 16, which is
                // the case where the composer may skip the body; with changed = 0 or 1 the body
                // runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val resultsText: String
                    if (state.value == null) {
                        resultsText = `ShortcutsActivity$onInitialized$lambda$0$0$0$0$3$0$$inlined$itemsIndexed$default$3$$ExternalSyntheticOutline0`.m(
                            composer, 1588058838, R.string.filter_apply, composer)
                    } else {
                        // The plural lookup sits in its own replace group, so both branches leave
                        // the composer's group structure balanced.
                        composer.startReplaceGroup(1588060295)
                        val count: Long = state.value!!
                        // Plural selection takes an Int, so a count of 3000000000 picks the form
                        // for 2147483647, while the format argument keeps the full Long value.
                        val quantity = (if (count > 2147483647L) 2147483647L else count).toInt()
                        val formatArgs = arrayOf<Any?>(state.value!!)
                        resultsText = StringResources_androidKt.pluralStringResource(R.plurals.filter_show_results, quantity, formatArgs, composer)
                        composer.endReplaceGroup()
                    }
                    TextKt.Text_Nvy7gAk(resultsText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val impl = captured as MutexImpl
                // Clear the recorded owner before releasing the lock
                val ownerUpdater = MutexImpl::class.java.getDeclaredField("owner\$volatile\$FU")
                    .apply { isAccessible = true }
                    .get(null) as AtomicReferenceFieldUpdater<MutexImpl, Any?>
                ownerUpdater.set(impl, null)
                impl.unlock(null)
            }
        }
    }
}
