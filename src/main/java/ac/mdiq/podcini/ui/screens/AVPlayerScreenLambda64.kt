/*
 * Runs one of three zero-argument actions picked by the id byte. Id 0 sets a captured Boolean
 * state to false. Id 1 invalidates the layer of the view holder's layout node. Other ids turn a
 * managed Realm map into a native results handle.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.ViewFactoryHolder

import io.github.zentelin.krdb.internal.ManagedRealmMap
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

class AVPlayerScreenLambda64(private val target: Any, private val id: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1.toByte() -> {
                (target as ViewFactoryHolder).layoutNode.`invalidateLayer$ui`()
                return Unit
            }
            else -> {
                // Only the map's native pointer is used, and its raw address is what the JNI call
                // receives.
                val nativePointer = (target as ManagedRealmMap<String, Any>).nativePointer
                val results = realmcJNI.realm_dictionary_to_results(nativePointer.`getPtr$io_github_zentelin_krdb_cinterop_release`())
                return LongPointerWrapper<Nothing>(results)
            }
        }
    }
}
