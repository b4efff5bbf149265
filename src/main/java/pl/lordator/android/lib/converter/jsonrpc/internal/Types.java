/*
 * Creates ParameterizedType values at runtime for a raw class and its type arguments, with no
 * owner type. equals, hashCode and toString work by value, so a type built here can be compared
 * with one from reflection.
 */
package pl.lordator.android.lib.converter.jsonrpc.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Builds parameterized types such as {@code JsonRpcResponseBody<User>} for the delegate converter.
 */
public final class Types {

    private Types() {
    }

    public static ParameterizedType newParameterizedType(final Class<?> rawType, final Type... typeArguments) {
        // Copies the arguments, so later changes to the caller's array don't alter the type.
        final Type[] arguments = typeArguments.clone();
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                // Returns a fresh copy, so callers can't change the stored arguments.
                return arguments.clone();
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type getOwnerType() {
                // No owner type, as for a top-level class.
                return null;
            }

            @Override
            public boolean equals(Object other) {
                // Accepts any ParameterizedType implementation, but only one with a null owner,
                // the same raw type and equal arguments in the same order.
                return other instanceof ParameterizedType
                        && rawType.equals(((ParameterizedType) other).getRawType())
                        && ((ParameterizedType) other).getOwnerType() == null
                        && Arrays.equals(arguments, ((ParameterizedType) other).getActualTypeArguments());
            }

            @Override
            public int hashCode() {
                // Built only from the fields that equals compares, so equal types hash alike.
                return Arrays.hashCode(arguments) ^ rawType.hashCode();
            }

            @Override
            public String toString() {
                // For example, newParameterizedType(List.class, String.class) prints
                // "java.util.List<java.lang.String>".
                StringBuilder result = new StringBuilder(rawType.getName()).append('<');
                for (int i = 0; i < arguments.length; i++) {
                    // A comma goes before every argument except the first; with no arguments the
                    // result ends in "<>".
                    result.append(i == 0 ? "" : ", ").append(arguments[i].getTypeName());
                }
                return result.append('>').toString();
            }
        };
    }
}
