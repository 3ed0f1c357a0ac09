/*
 * Creates a fresh int state starting at -1 on each call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntStateFactory : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(-1)
    }
}
