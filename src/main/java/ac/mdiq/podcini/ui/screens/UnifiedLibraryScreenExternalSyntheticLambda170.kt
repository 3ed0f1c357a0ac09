/*
 * Key selector for podcast rows in a lazy list; the selected branch gives each row the id stored
 * on that row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

/** Shared lambda: with [classId] 0 it returns a podcast row's id, otherwise it does nothing. */
class UnifiedLibraryScreenExternalSyntheticLambda170(
  private val classId: kotlin.Byte
) : (kotlin.Any?) -> kotlin.Any {
  override fun invoke(value: kotlin.Any?): kotlin.Any {
    when (classId.toInt()) {
      // A value that is not a PodcastRow makes this cast throw ClassCastException.
      0 -> return (value as PodcastRow).id
      else -> return Unit
    }
  }
}
