/*
 * Supplies a fresh, observable, empty map each time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class BulkMetadataStateFactory : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(HashMap<Any?, Any?>())
    }
}
