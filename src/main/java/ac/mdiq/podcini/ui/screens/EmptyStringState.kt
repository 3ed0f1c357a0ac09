/*
 * Builds a new mutable state holding an empty string each time it is called.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

internal class EmptyStringState : Function0<Any> {
    override fun invoke(): Any {
        return mutableStateOf("")
    }
}
