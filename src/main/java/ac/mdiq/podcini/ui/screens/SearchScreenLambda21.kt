/*
 * Composable row content that reports remote search progress: a spinner while a remote search
 * runs, the number of remote results so far, and a random-play control over those same results.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.PlayRandom
import ac.mdiq.podcini.ui.compose.getTextColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SearchScreenLambda21(val vm: SearchVM) {
    @Composable
    operator fun RowScope.invoke() {
        // Drawn only while searchingRemote is true; otherwise the row begins with the weighted
        // spacer.
        if (vm.searchingRemote) CircularProgressIndicator(color = getTextColor(), strokeWidth = 4.dp, modifier = Modifier.size(20.dp))
        Spacer(Modifier.weight(0.1f))
        // Shows the current size of remoteMedia, so the count grows as results arrive.
        Text(vm.remoteMedia.size.toString(), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.weight(0.1f))
        PlayRandom(vm.remoteMedia)
    }
}
