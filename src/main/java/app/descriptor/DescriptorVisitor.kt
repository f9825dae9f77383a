/*
 * A TraversalHandler whose behaviour is chosen by the constructor used, with the mutable state
 * kept in subject and data. Search mode records the first callable that a predicate accepts.
 * Signature mode classifies a member signature against fixed lists. Predicate mode raises a flag
 * once any node matches. In every mode shouldDescend returns false once an answer is held, so a
 * traversal that honours it stops early, and result reads the answer back afterwards.
 */
package app.descriptor

import app.declarations.CallableDescriptor
import app.declarations.ClassDescriptor
import kotlin.jvm.internal.Lambda
import app.reflect.JaltaRexState
import app.shared.SharedUtils
import app.signatures.MemberSignatureLists
import app.signatures.SignatureDecision
import app.traversal.TraversalHandler

// kind 0: first callable accepted by the predicate; 1: classification of a class member signature;
// 2: whether any visited node matched the predicate.
class DescriptorVisitor : TraversalHandler {

    val kind: Int
    val subject: Any
    val data: java.io.Serializable

    /**
     * Search mode expects the holder to start empty, and the function must be a Lambda instance or
     * the cast throws.
     */
    constructor(holder: JaltaRexState, function: Function1<*, *>) : super() {
        this.kind = 0
        this.subject = holder
        this.data = function as Lambda
    }

    constructor(descriptor: String, holder: JaltaRexState) : super() {
        this.kind = 1
        this.data = descriptor
        this.subject = holder
    }

    constructor(predicate: Function1<*, *>, found: BooleanArray) : super() {
        this.kind = 2
        this.subject = predicate
        this.data = found
    }

    /**
     * Only search mode acts on visit; the other two modes do all their work in shouldDescend.
     */
    override fun visit(d: Any) {
        when (kind) {
            0 -> {
                val current = d as CallableDescriptor
                val holder = subject as JaltaRexState
                @Suppress("UNCHECKED_CAST")
                val predicate = data as Function1<Any?, Any?>
                // The && short-circuits, so once a callable is held the predicate is no longer
                // called and later matches never replace the first one.
                if (holder.value == null && predicate.invoke(current) as Boolean) {
                    holder.value = current
                }
            }
            else -> return
        }
    }

    override fun shouldDescend(d: Any): Boolean {
        return when (kind) {
            0 -> {
                d as CallableDescriptor
                val holder = subject as JaltaRexState?
                holder!!.value == null
            }
            1 -> {
                val d1 = d as ClassDescriptor
                // The lookup key joins the class's internal name with the member descriptor that
                // was given to the constructor.
                val descriptor = SharedUtils.internalNameWithDescriptor(d1, data as String)
                // Lists are checked in this order, so a key found in several lists takes the first
                // decision. An unlisted key leaves the holder unchanged, and descent continues.
                if (MemberSignatureLists.hiddenSignatures.contains(descriptor)) {
                    (subject as JaltaRexState?)!!.value = SignatureDecision.HIDDEN
                } else if (MemberSignatureLists.visibleSignatures.contains(descriptor)) {
                    (subject as JaltaRexState?)!!.value = SignatureDecision.VISIBLE
                } else if (MemberSignatureLists.deprecatedListSignatures.contains(descriptor)) {
                    (subject as JaltaRexState?)!!.value = SignatureDecision.DEPRECATED_LIST_METHODS
                } else if (MemberSignatureLists.droppedSignatures.contains(descriptor)) {
                    (subject as JaltaRexState?)!!.value = SignatureDecision.DROP
                }
                (subject as JaltaRexState?)!!.value == null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val matches = (subject as Function1<Any?, Any?>).invoke(d) as Boolean
                val found = data as BooleanArray
                if (matches) {
                    found[0] = true
                }
                // found[0] never resets, so the first match stops descent. The array belongs to
                // the caller, so the caller also sees the flag directly.
                !found[0]
            }
        }
    }

    override fun result(): Any? {
        return when (kind) {
            0 -> {
                (subject as JaltaRexState).value as CallableDescriptor?
            }
            // An empty holder means that no list matched, and it is reported as NOT_CONSIDERED.
            1 -> {
                val holder = subject as JaltaRexState
                (holder as JaltaRexState?)!!.value as SignatureDecision? ?: SignatureDecision.NOT_CONSIDERED
            }
            else -> {
                (data as BooleanArray)[0]
            }
        }
    }

}
