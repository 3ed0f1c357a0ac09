/*
 * Acts as a no-argument factory: each invoke builds a new object chosen by classId, a Compose
 * string state for 0, otherwise an empty HashSet.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class ArchiveChoiceLambda : () -> Any? {
    val classId:Byte

    constructor(classId_: Byte) : super() {
        this.classId = classId_
    }

    override fun invoke(): Any {
        val builder: Any
        when (this.classId) {
            (0).toByte() -> builder = mutableStateOf("")
            else -> builder = HashSet<Any?>()
        }
        return builder
    }}
