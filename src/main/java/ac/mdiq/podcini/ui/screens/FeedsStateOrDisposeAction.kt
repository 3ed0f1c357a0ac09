/*
 * Packs three callbacks behind one Function1, chosen by a byte tag. Tag 0 writes an Int into a
 * MutableIntState. Tag 1 registers an ImportExportObserver on a LifecycleOwner's lifecycle. Any
 * other tag runs a no-argument function for a text context menu provider's view.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.ImportExportObserver
import ac.mdiq.podcini.ui.screens.prefscreens.ImportExportOnDispose

import android.os.Looper

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LifecycleOwner

internal class FeedsStateOrDisposeAction(
    private val target: Any,
    private val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0.toByte() -> (target as MutableIntState).intValue = p1 as Int
            1.toByte() -> {
                val owner = target as LifecycleOwner
                val scope = p1 as DisposableEffectScope
                val observer = ImportExportObserver()
                owner.lifecycle.addObserver(observer)
                // The returned object is built from the same owner and observer that were just
                // registered, and it is returned in place of Unit.
                return ImportExportOnDispose(owner, observer)
            }
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                val runnable = p1 as () -> Unit
                // Run directly when already on the view's looper, otherwise post to its handler
                with(provider.view) {
                    // When the view has no handler, the runnable runs inline only if the calling
                    // thread also has no looper. Otherwise the safe call skips posting, and the
                    // runnable does not run.
                    if (handler?.looper === Looper.myLooper()) {
                        runnable()
                    } else {
                        handler?.post { runnable() }
                    }
                }
            }
        }
        return Unit
    }
}
