/*
 * One-argument callback chosen by classId: 0 returns a grid span equal to maxLineSpan, and any
 * other value sets broadcast on the given UDP socket options and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import io.ktor.network.sockets.SocketOptions

/**
 * Shared lambda: with [classId] 0 it spans a grid item over the full line,
 * otherwise it enables broadcast on UDP socket options.
 */
class UnifiedLibraryScreenExternalSyntheticLambda177(
  private val classId: kotlin.Byte
) : (kotlin.Any?) -> kotlin.Any {
  override fun invoke(value: kotlin.Any?): kotlin.Any {
    when (classId.toInt()) {
      // Example: in a grid with 3 columns maxLineSpan is 3, so the item takes the whole row.
      0 -> return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
      else -> {
        (value as SocketOptions.UDPSocketOptions).broadcast = true
        return Unit
      }
    }
  }
}
