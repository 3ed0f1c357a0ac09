/*
 * Runs one of three unrelated zero-argument actions chosen by the id byte, casting the single
 * captured target to the type that action needs. Id 0 passes the captured Boolean state to the
 * toolbar helper with true. Id 1 runs the view holder's update. Any other id asks the native layer
 * for the key set of a managed Realm map and returns it wrapped as a pointer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder

import io.github.zentelin.krdb.internal.ManagedRealmMap
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

class AVPlayerScreenLambda63(private val target: Any, private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> {
                avPlayerScreenToolbarLambda77(target as MutableState<Boolean>, true)
                return Unit
            }
            1.toByte() -> {
                return AndroidViewHolder.`runUpdate$lambda$0`(target as ViewFactoryHolder)
            }
            else -> {
                // The keys slot starts at 0, so if the native call leaves it unwritten, the check
                // below throws instead of wrapping a zero address.
                val nativePointer = (target as ManagedRealmMap<String, Any>).nativePointer
                val size = LongArray(1)
                val keys = longArrayOf(0L)
                realmcJNI.realm_dictionary_get_keys(nativePointer.`getPtr$io_github_zentelin_krdb_cinterop_release`(), size, keys)
                // A zero pointer means the native call could not produce the key set
                return if (keys[0] != 0L) {
                    LongPointerWrapper<Nothing>(keys[0])
                } else {
                    throw IllegalStateException("There was an error retrieving the dictionary keys.")
                }
            }
        }
    }
}
