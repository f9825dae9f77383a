/*
 * Exception with a fixed message, signalling that a token could not be obtained.
 */
package sc.luup.luup_android.core.entity

class TokenRetrievalException : Exception("Failed to retrieve token")
