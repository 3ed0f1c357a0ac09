/*
 * Defines two lambdas: one builds a new case-insensitive offset-ID formatter on each call, and the
 * other passes null to setEpisodeForInfo.
 */
package kotlinx.datetime

import ac.mdiq.podcini.ui.compose.setEpisodeForInfo

import java.time.format.DateTimeFormatterBuilder

internal val offsetFormatterFactory = {
    DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendOffsetId()
        .toFormatter()
}
internal val clearEpisodeForInfo = {
    setEpisodeForInfo(null)
    Unit
}
