/*
 * The "receive contents" dialog of the sync settings: while it is open the device receives
 * transfers (receiveContents on the given port, or the stored transceive port when 0) and announces
 * itself by UDP broadcast under its identifier, and it lists what each received package brought.
 * Closing it stops receiving.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.broadcastPresence
import ac.mdiq.podcini.sourcing.receiveContents
import ac.mdiq.podcini.storage.database.appAttribsFlow
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

@Composable
fun ReceiveContentDialog(port: Int, onDismissRequest: () -> Unit) {
    val attribs = remember { appAttribsFlow.value }
    val received = remember { mutableStateListOf<String>() }
    var boundPort by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            receiveContents(if (port != 0) port else attribs.transceivePort, { boundPort = it }) { received.add(it) }
        }
    }
    // Without a UDP port set the device receives but isn't announced.
    LaunchedEffect(boundPort) {
        if (boundPort != 0 && attribs.udpPort > 0)
            withContext(Dispatchers.IO) { broadcastPresence(attribs.udpPort, boundPort, attribs.name ?: Build.MODEL, attribs.uniqueId ?: "") }
    }
    AlertDialog(onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.receive_contents)) },
        text = { Column { received.forEach { Text(it) } } },
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close_label)) } })
}
