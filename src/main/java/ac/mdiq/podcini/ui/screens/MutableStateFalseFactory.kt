/*
 * Factory that returns a new mutable state holding false on every call, typed as Any.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

class MutableStateFalseFactory : Function0<Any> {
    override fun invoke() = mutableStateOf(false)
}
