/*
 * Handles the result of a file pick. When a Uri arrives, it launches a coroutine in the captured
 * scope to import that file for the song, passing along the context and the shared states. A null
 * argument does nothing.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LyricsPanelKtExternalSyntheticLambda53(val scope: CoroutineScope,
                                             val song: Song,
                                             val context: Context,
                                             val intState: MutableIntState,
                                             val state1: MutableState<*>,
                                             val state2: MutableState<*>,
                                             val state3: MutableState<*>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        if (p1 != null) {
            val t = scope
            val s = song
            val c = context
            val i = intState
            val s1 = state1
            val s2 = state2
            val s3 = state3
            // The argument is cast straight to Uri, so a non-null value of any other type throws
            // ClassCastException here.
            val uri = p1 as Uri
            t.launch(block = LyricsPanelKtLyricsPanelImportFile111(s, c, uri, i, s1, s2, s3, null))
        }
        return Unit
    }
}
