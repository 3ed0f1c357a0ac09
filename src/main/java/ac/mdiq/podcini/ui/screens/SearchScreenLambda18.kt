/*
 * Callback that launches the remote search for the given video flag on the default dispatcher and
 * returns without waiting for it to finish.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.MediaSearcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchScreenLambda18(val scope: CoroutineScope, val vm: SearchVM, val repository: MediaSearcher) : Function1<Boolean, Unit> {
    override fun invoke(isVideo: Boolean) { scope.launch(Dispatchers.Default) { searchRemoteCoroutine(vm, isVideo, repository) } }
}
