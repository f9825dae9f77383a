/*
 * Contract for a type-checking context with no code of its own. Judged by signatures, its methods
 * take constructors, simple types, general types, captured types, flexible types or arguments;
 * they answer yes or no questions, return counts or elements, convert one form to another, or
 * build new types. Some methods return void and give back nothing.
 */
package app.typecheck;

import java.util.ArrayList;
import java.util.Collection;

import jg.A_2;
import jg.F_2;
import jg.N_2;
import jg.Q;
import jg.b0_2;

import uf.T_2;

public interface TypeCheckerContext {
    ng.h_2 parameterVariance(T_2 parameter);

    boolean isDenotable(ng.g_2 constructor);

    Q asTypeArgument(Wf.b_2 source);

    ng.f_2 argumentsOf(ng.e_2 simpleType);

    A_2 asSimpleType(ng.e_2 simpleType);

    N_2 constructorOfType(ng.d_2 type);

    boolean isNullableType(ng.d_2 type);

    boolean isMarkedNullable(ng.e_2 simpleType);

    jg.r_2 asFlexibleType(ng.d_2 type);

    boolean isIntersectionConstructor(ng.g_2 constructor);

    A_2 lowerBoundIfFlexible(ng.d_2 type);

    /**
     * Takes a constructor; argumentsCount and argumentListSize count from a type and from an
     * argument list instead.
     */
    int parametersCount(ng.g_2 constructor);

    A_2 originalType(jg.n definitelyNotNullType);

    ng.d_2 makeNotNull(ng.d_2 type);

    boolean isStarProjection(Q argument);

    ng.b_2 captureStatus(ng.c_2 capturedType);

    void checkType(ng.d_2 type);

    b0_2 typeOfArgument(Q argument);

    void checkSimpleType(ng.e_2 simpleType);

    Position positionOf(ng.e_2 simpleType);

    int argumentsCount(ng.d_2 type);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    b0_2 intersectTypes(ArrayList types);

    jg.n asDefinitelyNotNull(ng.e_2 simpleType);

    boolean isOldCapturedType(ng.c_2 capturedType);

    boolean isSingletonType(ng.e_2 simpleType);

    F_2 asDynamicType(ng.d_2 type);

    A_2 lowerBound(jg.r_2 flexibleType);

    boolean isAnyConstructor(ng.g_2 constructor);

    boolean isSingleClassifierType(ng.e_2 simpleType);

    b0_2 lowerTypeOfCaptured(ng.c_2 capturedType);

    void checkConstructor(ng.e_2 simpleType, ng.g_2 constructor);

    boolean isSameConstructor(ng.g_2 first, ng.g_2 second);

    A_2 upperBoundIfFlexible(ng.d_2 type);

    boolean isPrimitiveType(ng.e_2 simpleType);

    boolean isNothingConstructor(ng.g_2 constructor);

    boolean hasRecursiveBounds(T_2 parameter, ng.g_2 constructor);

    int argumentListSize(ng.f_2 arguments);

    boolean isFinalClassConstructor(ng.g_2 constructor);

    /**
     * Returns a raw Collection whose element type is not declared.
     */
    Collection supertypesOf(ng.g_2 constructor);

    /**
     * The lower bound comes first, then the upper bound.
     */
    b0_2 createFlexibleType(ng.e_2 lowerBound, ng.e_2 upperBound);

    ng.h_2 argumentVariance(Q argument);

    boolean isErrorType(ng.d_2 type);

    Collection possibleIntegerTypes(ng.e_2 simpleType);

    boolean isUnwrappedNullable(b0_2 type);

    boolean isStubTypeForBuilder(ng.e_2 simpleType);

    boolean isProjectionNotNull(ng.c_2 capturedType);

    A_2 asSimpleTypeOrNull(ng.d_2 type);

    b0_2 unwrap(ng.d_2 type);

    /**
     * Takes a constructor and an int index; argumentAt, simpleArgumentAt and argumentInList take
     * an index the same way.
     */
    T_2 parameterAt(ng.g_2 constructor, int index);

    boolean isClassConstructor(ng.g_2 constructor);

    void assertSimpleType(ng.e_2 simpleType);

    ng.c_2 asCapturedType(ng.e_2 simpleType);

    boolean isIntegerLiteralConstructor(ng.g_2 constructor);

    A_2 upperBound(jg.r_2 flexibleType);

    N_2 constructorOfSimpleType(ng.e_2 simpleType);

    Q argumentAt(ng.d_2 type, int index);

    boolean isStubType(ng.e_2 simpleType);

    boolean identicalArguments(ng.e_2 first, ng.e_2 second);

    Q simpleArgumentAt(ng.e_2 simpleType, int index);

    Q argumentInList(ng.f_2 arguments, int index);

    A_2 withNullability(ng.e_2 simpleType, boolean nullable);

    ChipResultStore capturedConstructor(ng.c_2 capturedType);

    ng.e_2 originalIfDefinitelyNotNull(ng.e_2 simpleType);
}
