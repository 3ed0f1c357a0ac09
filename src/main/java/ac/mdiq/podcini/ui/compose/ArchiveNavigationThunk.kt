/*
 * Zero-argument callback whose kind picks the action. Kind 0 clears a nullable state, kind 1 sets
 * a Boolean state to false, and any other kind fetches a Realm dictionary's keys through the
 * native layer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.ManagedRealmMap
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

class ArchiveNavigationThunk(
    private val kind: Byte,
    private val target: Any?,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (target as MutableState<Any?>).value = null
            Unit
        }
        1 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            val nativePointer = (target as ManagedRealmMap<*, *>).nativePointer
            val size = LongArray(1)
            val keys = longArrayOf(0L)
            // The native call fills the one-element arrays, so a key pointer still at 0 afterwards
            // means nothing came back, and that is turned into an exception.
            realmcJNI.realm_dictionary_get_keys(nativePointer.ptr, size, keys)
            if (keys[0] != 0L) LongPointerWrapper<Nothing>(keys[0])
            else throw IllegalArgumentException("There was an error retrieving the dictionary keys.")
        }
    }
}
