/*
 * Dispatches on a byte id to one of two callbacks behind a single two-argument function, either
 * calling a composable label or saving a lazy saveable state holder.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private val searchUrlLabel: @Composable () -> Unit = { Text(stringResource(R.string.search_url_label)) }

// classId 0 renders the search URL label, any other id saves the lazy state holder
class UnifiedSearchLambda(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0.toByte() -> {
            // p1 is passed as the Composer and p2 as the Int argument when calling the label
            // lambda.
            @Suppress("UNCHECKED_CAST")
            (searchUrlLabel as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            Unit
        }
        else -> {
            val map = (p2 as LazySaveableStateHolder).performSave()
            // An empty saved map is returned as null.
            if (map.isEmpty()) null else map
        }
    }
}
