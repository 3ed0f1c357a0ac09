package ac.mdiq.podcini.lyrics

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

private class PickFileLambda(private val launcher: ManagedActivityResultLauncher<Array<String>, Uri?>, private val uiImporting: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        uiImporting.value = false
        launcher.launch(arrayOf("*/*"))
    }
}
