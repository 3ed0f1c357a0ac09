/*
 * Wraps the login button label, drawn as a large title, in a two-argument function chosen by
 * classId. A classId of 0 draws the label into the caller's composition, and any other byte tests
 * whether the value of an immutable ordered map entry equals the second argument. The file-level
 * suppression lets the file name that library-internal entry type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue
import studio.beldavan.podcini.R

class NetworkStorageLoginLabelLambda(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                // p1 is the caller's Composer, p2 its change flags
                @Suppress("UNCHECKED_CAST")
                (label as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
            else -> {
                // Anything but a LinkedValue, null included, makes this cast throw
                // ClassCastException.
                val p1 = p1 as LinkedValue<*>
                p1.value == p2
            }
        }
    }

    private companion object {
        val label: @Composable () -> Unit = {
            Text(stringResource(R.string.gpodnetauth_login_butLabel),
                style = MaterialTheme.typography.titleLarge)
        }
    }
}
