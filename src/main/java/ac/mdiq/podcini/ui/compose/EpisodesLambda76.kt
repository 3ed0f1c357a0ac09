/*
 * Two two-argument callbacks, chosen by id. Id 0 is composable content: it builds a cancel
 * TextButton over the captured Boolean state and runs it with the Composer and change flags passed
 * as the two arguments. Any other id ignores its first argument and writes the captured String
 * into the downloadUri of the LibraryFolder given second.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/**
 * Shared body of several two-argument lambdas; [id] selects which one runs.
 */
class EpisodesLambda76(private val captured: Any?, private val id: Byte) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                // A composable lambda runs as a (Composer, Int) function.
                val content = textButtonContent(state) as (Composer, Int) -> Unit
                // The arguments must be a Composer and an Int, in that order, or the casts throw.
                content(first as Composer, second as Int)
                return Unit
            }
            else -> {
                val downloadUri = captured as String
                val folder = second as LibraryFolder
                folder.downloadUri = downloadUri
                return Unit
            }
        }
    }
}

/**
 * Inside the content, remember keeps one EpisodesLambda151 across recompositions, so the click
 * handler is not rebuilt on every pass.
 */
@Suppress("UNCHECKED_CAST")
private fun textButtonContent(state: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(onClick = remember { EpisodesLambda151(state) } as () -> Unit) {
        // The label uses the platform's own cancel string rather than an app resource.
        Text(stringResource(android.R.string.cancel))
    }
}
