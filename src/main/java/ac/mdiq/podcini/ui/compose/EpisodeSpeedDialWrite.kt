package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getRealm

/** Applies a write to the episodes in [selected] in one realm transaction. */
public suspend fun episodeSpeedDialWrite(selected: EpisodeSelection) { getRealm().write { RelateSelectionUpdate(selected).invoke(this) } }
