/*
 * Supplies ready-made TypedParcelAdapter instances for Integer, Boolean, Double, Float and String,
 * plus int[] and String[]. Each is built by TypedParcelAdapterBuilder from a Parcel write call and
 * its matching read call. The no-argument overloads pass a null custom name, so the builder tags
 * values with the type's canonical name, for example "java.lang.Integer". The String overloads let
 * a caller register the same codec under another tag. The array adapters have only the default
 * tag.
 */
package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;

import androidx.annotation.Nullable;

public class BasicParcelAdapters {

    public static TypedParcelAdapter bool() {
        return bool(null);
    }

    public static TypedParcelAdapter doublePrecision() {
        return doublePrecision(null);
    }

    public static TypedParcelAdapter floating() {
        return floating(null);
    }

    /**
     * The tag here is the canonical name of int[].class, "int[]", and createIntArray builds a new
     * array from what writeIntArray wrote.
     */
    public static TypedParcelAdapter intArray() {
        return TypedParcelAdapterBuilder.create(
                int[].class,
                (parcel, value) -> parcel.writeIntArray(value),
                parcel -> parcel.createIntArray()
        );
    }

    public static TypedParcelAdapter integer() {
        return integer(null);
    }

    public static TypedParcelAdapter string() {
        return string(null);
    }

    public static TypedParcelAdapter stringArray() {
        return TypedParcelAdapterBuilder.create(
                String[].class,
                (parcel, value) -> parcel.writeStringArray(value),
                parcel -> parcel.createStringArray()
        );
    }

    /**
     * Booleans travel as an int: true writes 1 and false writes 0, and any nonzero int read back,
     * not only 1, decodes as true.
     */
    public static TypedParcelAdapter bool(@Nullable String customTypeName) {
        return TypedParcelAdapterBuilder.create(
                Boolean.class,
                customTypeName,
                (parcel, value) -> parcel.writeInt(value ? 1 : 0),
                parcel -> parcel.readInt() != 0
        );
    }

    public static TypedParcelAdapter doublePrecision(@Nullable String customTypeName) {
        return TypedParcelAdapterBuilder.create(
                Double.class,
                customTypeName,
                (parcel, value) -> parcel.writeDouble(value),
                parcel -> parcel.readDouble()
        );
    }

    public static TypedParcelAdapter floating(@Nullable String customTypeName) {
        return TypedParcelAdapterBuilder.create(
                Float.class,
                customTypeName,
                (parcel, value) -> parcel.writeFloat(value),
                parcel -> parcel.readFloat()
        );
    }

    /**
     * The value is unboxed before writeInt; null never gets here because the builder's isInstance
     * check rejects null sources.
     */
    public static TypedParcelAdapter integer(@Nullable String customTypeName) {
        return TypedParcelAdapterBuilder.create(
                Integer.class,
                customTypeName,
                (parcel, value) -> parcel.writeInt(value),
                parcel -> parcel.readInt()
        );
    }

    public static TypedParcelAdapter string(@Nullable String customTypeName) {
        return TypedParcelAdapterBuilder.create(
                String.class,
                customTypeName,
                (parcel, value) -> parcel.writeString(value),
                parcel -> parcel.readString()
        );
    }
}
