/*
 * Pairs a view requester with a focus requester for one input field, with equality, hashing and
 * text taken from both.
 */
package focus

import focusrequest.FocusRequesterHolder
import viewrequest.ViewRequester

class FieldFocusAndView {
    val viewRequester = ViewRequester()
    val focusRequester = FocusRequesterHolder()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldFocusAndView) return false
        if (viewRequester != other.viewRequester) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    /**
     * Mixes the two hashes with factor 31, so two instances that are equal by equals always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = viewRequester.hashCode()
        result = result * 31 + focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "FieldFocusAndView(viewRequester=$viewRequester, focusRequester=$focusRequester)"
    }
}
