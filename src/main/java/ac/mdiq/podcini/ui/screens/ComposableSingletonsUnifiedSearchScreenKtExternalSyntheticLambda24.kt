/*
 * One two-argument function object whose classId selects its job: id 0 draws the add-by-URL search
 * label inside a composition, and any other id saves a lazy layout holder's state. Callers must
 * pass the argument types each branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Label shown for the "add by URL" search entry.
private val searchAddUrlLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.search_add_url))
}

// classId 0 renders the "add by URL" label; any other id saves the state of a lazy layout holder.
class ComposableSingletonsUnifiedSearchScreenKtExternalSyntheticLambda24(
    val classId: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (this.classId) {
            0.toByte() -> {
                // p0 must be the Composer and p1 the change bits, or the casts throw.
                val composer = p0 as Composer
                val changed = p1 as Int
                // The first argument is false only when the low two bits equal 2, e.g. changed =
                // 2 gives false, while 0 or 1 gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A composable lambda is a (Composer, Int) -> Unit function at runtime.
                    @Suppress("UNCHECKED_CAST")
                    (searchAddUrlLabel as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // A skipped body still needs its group closed, so the composer jumps to its
                    // end.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Here p0 is ignored and p1 must be the holder.
                val map = (p1 as LazySaveableStateHolder).performSave()
                // An empty saved map becomes null, so a holder with nothing saved yields no map.
                if (map.isEmpty()) null else map
            }
        }
    }
}
