/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). What copyToRealm
 * does when an object with the same primary key is already stored: ERROR throws, ALL overwrites it.
 */
package io.github.zentelin.krdb

enum class UpdatePolicy { ERROR, ALL }
