/*
 * Provides a bold titleMedium heading and a folder icon in a fixed square, each as a reusable
 * content lambda.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

val shareSearchExistingTitle: @Composable (() -> Unit) = @Composable {
    Text(text = stringResource(R.string.search_existing_media),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium)
}

val shareFolderIcon: @Composable (() -> Unit) = @Composable {
    // The 48dp box keeps a fixed footprint, and the 26dp icon sits centered with (48 - 26) / 2 =
    // 11dp on each side.
    Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(painter = painterResource(R.drawable.ic_folder), contentDescription = null, modifier = Modifier.size(26.dp))
    }
}
