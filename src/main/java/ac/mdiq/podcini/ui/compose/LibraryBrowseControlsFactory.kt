/*
 * Returns an empty-string mutable state for 0 and the library's invalid property key for any other
 * byte.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

fun LibraryBrowseControlsFactory(value: Byte): Any {
    when (value.toInt()) {
        0 -> return mutableStateOf("")
        else -> return PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get());
    }
}
