/*
 * Each call supplies a new int state that starts at 0, typed as Any.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableIntStateOf

class ParcelableIntStateFactory : () -> Any {
    override fun invoke(): Any = mutableIntStateOf(0)
}
