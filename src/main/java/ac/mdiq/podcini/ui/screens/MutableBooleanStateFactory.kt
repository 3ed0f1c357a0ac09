/*
 * Returns a new mutable state starting at false on every call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

import kotlin.jvm.functions.Function0

class MutableBooleanStateFactory: Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(false)
}
