/*
 * An IllegalArgumentException subtype that carries only a message, with no cause.
 */
package Ug

class d_2(msg: String) : IllegalArgumentException(msg)
