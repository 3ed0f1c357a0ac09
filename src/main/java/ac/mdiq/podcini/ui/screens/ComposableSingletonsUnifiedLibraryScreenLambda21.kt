/*
 * Draws the placeholder shown when the library is empty, as a composable body that can be called
 * through the Function2 interface. A column stacks an icon, a headline read from string resources
 * and a button. The button's click handler is remembered and its label is another shared singleton
 * lambda, so recomposition reuses both.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferencesExternalSyntheticLambda2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Implementing Function2 lets an instance be passed wherever a composable body that takes the
 * composer and change flags is expected.
 */
class ComposableSingletonsUnifiedLibraryScreenLambda21 : Function2<Composer, Int, Unit> {
    // Empty-library placeholder: section icon, headline and an action button.
    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and leave the headline to carry the meaning.
            Icon(librarySectionIcon("podcasts"), contentDescription = null, modifier = Modifier.size(32.dp))
            Text(stringResource(R.string.archive_empty_library), style = MaterialTheme.typography.headlineSmall)
            // remember keeps one handler instance across recompositions, so the Button receives an
            // unchanged onClick each time.
            val onClick = remember { LibraryBrowsePreferencesExternalSyntheticLambda2(1.toByte()) }
            Button(onClick = onClick, content = ComposableSingletonsUnifiedLibraryScreenKt.lambdaMinus1973369626)
        }
    }

    // At runtime a composable lambda takes the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(p0, p1)
    }
}
