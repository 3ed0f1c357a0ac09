/*
 * Wraps the sign-out hint text in a two-argument function chosen by classId. A classId of 0 draws
 * the hint into the caller's composition, and any other byte accepts two Links values from an
 * immutable ordered set and reports them as matching. The suppression lets the file name that
 * library-internal type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import studio.beldavan.podcini.R

class NetworkStorageSignOutHintLambda(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                // p1 is the caller's Composer, p2 its change flags
                @Suppress("UNCHECKED_CAST")
                (label as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
            else -> {
                // These casts only check types: a non-Links or null argument throws
                // ClassCastException, and otherwise the result is always true whatever the
                // contents.
                p1 as Links
                p2 as Links
                true
            }
        }
    }

    private companion object {
        val label: @Composable () -> Unit = {
            Text(stringResource(R.string.context_sign_out_hint))
        }
    }
}
