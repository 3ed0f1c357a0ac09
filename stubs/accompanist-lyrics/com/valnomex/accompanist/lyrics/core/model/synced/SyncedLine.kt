/*
 * Stand-in for the accompanist lyrics core library: a line timed as a whole.
 */
package com.valnomex.accompanist.lyrics.core.model.synced

import com.valnomex.accompanist.lyrics.core.model.ISyncedLine

data class SyncedLine(val content: String, override val start: Int, override val end: Int) : ISyncedLine
