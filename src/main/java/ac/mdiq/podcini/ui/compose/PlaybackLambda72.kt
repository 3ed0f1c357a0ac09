/*
 * Holds one boolean state and, when invoked, writes into it a fixed value that classId decided at
 * construction. Two instances over the same state with ids 0 and 1 therefore set it and clear it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// classId 0 sets the state to true, any other value to false.
class PlaybackLambda72 : kotlin.jvm.functions.Function0<kotlin.Unit> {
  constructor(key1: MutableState<Boolean>, classId: Byte) : super() {
    this.classId = classId
    this.key1 = key1
  }

  override operator fun invoke(): kotlin.Unit {
    when (classId.toInt()) {
      0 -> key1.value = true
      else -> key1.value = false
    }
  }

  private /* final field */ val classId: Byte
  private /* final field */ val key1: MutableState<Boolean>
}
