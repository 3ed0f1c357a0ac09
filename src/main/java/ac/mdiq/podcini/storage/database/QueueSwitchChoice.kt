/*
 * The answer to a queue-switch prompt: add the episodes to the current queue or replace its
 * contents.
 */
package ac.mdiq.podcini.storage.database

enum class QueueSwitchChoice { ADD, REPLACE }
