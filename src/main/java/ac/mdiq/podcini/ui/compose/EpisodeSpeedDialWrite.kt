package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.ui.screens.FacetsScreenLambda0

/** Applies a write to the episodes in [selected] in one realm transaction. */
public suspend fun episodeSpeedDialWrite(selected: EpisodeSelection) { getRealm().write(FacetsScreenLambda0(selected, 1.toByte())) }
