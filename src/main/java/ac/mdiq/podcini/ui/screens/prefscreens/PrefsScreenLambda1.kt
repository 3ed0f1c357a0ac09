/*
 * Runs one of two unrelated bodies over the single captured value, chosen by kind. Kind 0 treats
 * captured as a ViewModelStoreOwner and, during composition, provides it as
 * LocalViewModelStoreOwner around a remembered composable built from the given PaddingValues,
 * returning Unit. Any other kind treats captured as a QNameMap and builds an entry from the first
 * and third arguments.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import nl.adaptivity.xmlutil.core.internal.QNameMap

class PrefsScreenLambda1(@JvmField val captured: Any?, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val owner = captured as ViewModelStoreOwner
                val paddingValues = first as PaddingValues
                val composer = second as Composer
                var i = third as Int
                // If the flag bits for the padding argument are still zero, the composer is asked
                // directly: 4 marks the padding as changed and 2 as unchanged, so i=0 with new
                // padding becomes 4.
                if ((i and 6) == 0) {
                    i = i or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // With i=0x12 the masked flags match the all-unchanged pattern, so the body may be
                // skipped; with i=4, (4 and 0x13)=0, which differs from 0x12, so the body runs.
                if (composer.shouldExecute((i and 0x13) != 0x12, i and 1)) {
                    CompositionLocalProvider(
                        LocalViewModelStoreOwner provides owner,
                        rememberComposableLambda(
                            -77416135,
                            true,
                            PrefsScreenLambda4(
                                paddingValues
                            ),
                            composer
                        ),
                        composer,
                        0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Wraps a map entry together with its index
                val map = captured as QNameMap<*>
                return map.QNameEntry(first as Int, third as Map.Entry<*, *>)
            }
        }
    }
}
