/*
 * Holds one of two functions, chosen by classId. With classId 0 it saves the external-app
 * preference from a Boolean argument and restarts the gateway registry. With any other classId it
 * tests whether a namespace prefix is unbound in a captured namespace context. The captured value
 * must match the chosen branch, or the cast fails.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.sourcing.AppGatewayRegistry
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nl.adaptivity.xmlutil.util.impl.FragmentNamespaceContext

class NetworkStorageKtExternalSyntheticLambda8(val captured: Any?, val classId: Byte) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // Stores the external-app setting and re-initializes the gateway registry with it
                @Suppress("UNCHECKED_CAST")
                val state = captured as State<AppPrefs>
                val enabled = arg as Boolean
                val prefs = upsertBlk(state.value) { it.loadExternalApp = enabled }
                // The registry is initialized from the record returned by upsertBlk rather than
                // from enabled. It runs on a new main-thread scope whose SupervisorJob keeps one
                // failed child from cancelling the others.
                AppGatewayRegistry.initialize(prefs.loadExternalApp, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
                return Unit
            }
            else -> {
                // True when no namespace is bound to the given prefix
                val context = captured as FragmentNamespaceContext
                val prefix = arg as String
                val delegate = context.delegate
                // Indices run from 0 to half the buffer size minus one, so a size of 6 checks 0, 1
                // and 2. lastOrNull keeps the highest matching index, so a later binding of the
                // same prefix is the one looked up.
                val index = (0 until delegate.buffer.size / 2).lastOrNull { prefix == delegate.getPrefix(it) }
                return (if (index != null) delegate.getNamespaceURI(index) else null) == null
            }
        }
    }
}
