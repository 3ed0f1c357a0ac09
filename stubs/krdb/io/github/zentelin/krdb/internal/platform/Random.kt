/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The random source
 * RealmUUIDImpl draws new UUID bytes from.
 */
package io.github.zentelin.krdb.internal.platform

import java.security.SecureRandom

internal val jrandom: SecureRandom = SecureRandom()
