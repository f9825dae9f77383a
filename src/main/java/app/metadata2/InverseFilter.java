/*
 * Predicate over type parameter descriptors that returns true exactly when the descriptor is not
 * captured; an argument of any other type throws ClassCastException.
 */
package app.metadata2;

import kotlin.jvm.functions.Function1;

import descriptors.TypeParameterDescriptor;

public final class InverseFilter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TypeParameterDescriptor param = (TypeParameterDescriptor) obj;
        return !param.isCaptured();
    }
}
