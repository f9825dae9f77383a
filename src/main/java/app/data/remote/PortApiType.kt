/*
 * Names the two port backends; each value string equals its constant's name.
 */
package app.data.remote

enum class PortApiType(val value: String) {
    MobileApi("MobileApi"),
    FireStore("FireStore"),
}
