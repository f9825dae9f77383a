/*
 * Records one thread's name, state, stack text and whether it crashed.
 */
package app.crash2

data class ThreadDump(val name: String, val state: String, val stack: String, val crashed: Boolean)
