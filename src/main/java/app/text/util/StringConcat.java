/*
 * Static helpers that build strings from text, numbers, files, classes and Android objects, either
 * with + concatenation or with StringBuilder chains, some of which take an initial capacity.
 * Several helpers append to a StringBuilder the caller owns and return a snapshot of it, so that
 * builder keeps growing across calls. Others wrap a single library step: logging, Bundle and
 * preference writes, Realm builder and validity steps, protobuf type merging, H.264 bitstream
 * reads with composed labels, and a binder read from a Parcel. The class has no fields, so every
 * method works only on its arguments.
 */
package app.text.util;

import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bugsee.library.util.g;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.googlecode.mp4parsercopy.h264.read.CAVLCReader;
import com.instabug.library.analytics.model.Api;

import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

import org.json.JSONObject;

public class StringConcat {


    /**
     * Subtracts base before scaling, so base maps to offset; e.g. value 5, base 2, factor 3,
     * offset 1 gives (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float value, float base, float factor, float offset) {
        return (value - base) * factor + offset;
    }

    /**
     * RectF.height() is bottom minus top, so an inverted rect gives a negative height; e.g. height
     * 20, factor 0.5, offset 4 gives 14.
     */
    public static float rectHeightScaled(RectF r, float factor, float offset) {
        return r.height() * factor + offset;
    }

    /**
     * The fragment is rendered through its toString, and any null argument appears as the text
     * "null".
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Appends to the caller's builder in place and returns its whole contents, so text already in
     * sb appears in the result and stays in sb afterward.
     */
    public static String appendListString(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    /**
     * The file is rendered by File.toString, which is its path as given and is not made absolute.
     */
    public static String concatFile(String prefix, File file) {
        return prefix + file;
    }

    public static String concatFileWithSuffix(String prefix1, File file,
                                String prefix2) {
        return prefix1 + file +prefix2;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    /**
     * Same append-then-snapshot pattern: the int goes in as decimal digits, then the char; e.g. an
     * empty sb with 42 and ':' yields "42:".
     */
    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * e.g. "id=", 7L, ";" gives "id=7;".
     */
    public static String concatLongPlusString(String prefix, long value,
                                                        String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStringIntStringInt(String prefix, int value,
                                                       String mid, int value2) {
        return prefix + value + mid + value2;
    }

    public static void formatFragment(String prefix, Fragment fragment) {
        // The built string is not used.
        String output = prefix + fragment;
    }

    /**
     * Returns nothing, so the caller reads the result from sb, which this call mutates.
     */
    public static void appendStringCharString(StringBuilder sb, String prefix,
                                        char c, String suffix) {
        sb.append(prefix);
        sb.append(c);
        sb.append(suffix);
    }

    /**
     * Each call creates a fresh Bundle holding just this one string entry.
     */
    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Api.Parameter createNamedParameter(String name) {
        return new Api.Parameter()
                .setName(name);
    }

    public static Api.Parameter createTypedParameter(String name, Class type) {
        return new Api.Parameter()
                .setName(name)
                .setType(type);
    }

    /**
     * Offset 1 means the last element; e.g. size 5 with offset 1 reads index 4, while offset 0
     * reads index 5 and throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }

    /**
     * The JSON text is appended to the caller's builder first, so the second argument to g.a is
     * everything sb held plus the JSON, and sb keeps that text.
     */
    public static void logErrorWithJson(JSONObject json, StringBuilder sb,
                                              String message, Exception e) {
        sb.append(json.toString());
        g.a(message, sb.toString(), e);
    }

    public static void appendFourToBuilder(StringBuilder sb, String a, String b,
                                   String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The product is formed before dividing, so it can overflow, and int division truncates toward
     * zero; e.g. 7, 3, 2, 1 gives 21/2 = 10, plus 1 = 11. A zero divisor throws
     * ArithmeticException.
     */
    public static int scaleDivideOffset(int value, int factor, int divisor,
                                int offset) {
        return (value * factor) / divisor + offset;
    }

    /**
     * Int overflow wraps silently, so the result can be negative; a null str throws
     * NullPointerException.
     */
    public static int hashCodeScaled(String str, int offset, int factor) {
        return (str.hashCode() + offset) * factor;
    }

    /**
     * The index is size plus offset, so only a negative offset reads inside the list; e.g. size 5
     * with offset -1 reads index 4.
     */
    public static Object getAtOffsetFromEnd(ArrayList list, int offsetFromEnd) {
        return list.get(list.size() + offsetFromEnd);
    }

    /**
     * The capacity only presizes the buffer and does not cap the result; a negative capacity
     * throws NegativeArraySizeException.
     */
    public static String concatIntString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static RemoteException newRemoteException(String s, Throwable cause) {
        // The message and cause go only to the ads error log, and the returned RemoteException
        // carries neither.
        Log.e("Ads", s, cause);
        return new RemoteException();
    }

    /**
     * The validity check runs first, so if it throws, no exception object is built; the
     * RealmException is returned, not thrown, so the caller must throw it.
     */
    public static RealmException checkValidAndCreateException(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }

    /**
     * Each call passes a new empty RealmList, so the given field is set to an empty list.
     */
    public static void addEmptyObjectList(OsObjectBuilder builder, long field) {
        builder.addObjectList(field, new RealmList<>());
    }

    public static String concatStringIntStringIntString(String prefix, int val1,
                                              String mid1, int val2, String suffix) {
        return prefix + val1 + mid1 + val2 + suffix;
    }

    public static String concatIntStringLong(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * e.g. capacity 32, "took ", 15L, "ms" gives "took 15ms".
     */
    public static String concatIntStringLongString(int capacity, String mid,
                                        long value, String suffix) {
        return new StringBuilder(capacity).append(mid).append(value).append(suffix).toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatThree(String suffix1, String suffix2, String suffix3) {
        return suffix1 + suffix2 + suffix3;
    }

    public static void appendThreeToBuilder(StringBuilder sb, String p1, String p2,
                                     String p3) {
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
    }

    public static String appendThreeStrings(StringBuilder sb, String a, String b,
                                    String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * getSimpleName omits the package and is empty for anonymous classes.
     */
    public static String appendSimpleNameString(Class cls, StringBuilder sb,
                                      String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatIntThreeStrings(int capacity, String mid1, String mid2,
                                   String mid3) {
        return new StringBuilder(capacity).append(mid1).append(mid2).append(mid3).toString();
    }

    public static String concatIntFourStrings(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * The reader gets key, index and suffix joined into one string; e.g. "flag[", 2, "]" gives
     * "flag[2]". Any IOException from the reader propagates.
     */
    public static boolean readBoolKeyed(String key, int index, String suffix,
                             CAVLCReader reader) throws IOException {
        return reader.readBool(key + index + suffix);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background without
     * reporting failure.
     */
    public static void putBooleanPreference(SharedPreferences prefs, String key,
                                 boolean flag) {
        prefs.edit()
                .putBoolean(key, flag)
                .apply();
    }

    /**
     * The tag comes last among the parameters, and the message is prefix followed by suffix.
     */
    public static void logWarnTwo(String prefix, String suffix, String tag) {
        Log.w(tag, prefix + suffix);
    }

    public static void logErrorConcat(String msg, String extra, String tag, Exception e) {
        g.a(tag, msg + extra, e);
    }

    public static void logWarnStringInt(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }

    public static void logWarnConcat(int capacity, String msg1, String msg2, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(msg1).append(msg2).toString());
    }

    public static void logWarnConcatFour(int capacity, String msg1, String msg2,
                                               String msg3, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(msg1).append(msg2)
                .append(msg3).toString());
    }

    /**
     * Each object goes through String.valueOf, so an unset adapter or layout manager appears as
     * "null"; the leading space separates this text from whatever sb already holds.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(" ").append(rv).append(", adapter:").append(rv.getAdapter())
                .append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext());
        return sb.toString();
    }

    /**
     * newBuilder(base) starts from a copy of base, then mergeFrom overlays other: singular fields
     * set in other replace those of base, and repeated fields are appended. buildPartial skips the
     * check that required fields are set.
     */
    public static ProtoBuf.Type mergeTypes(ProtoBuf.Type base, ProtoBuf.Type other) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(base);
        builder.mergeFrom(other);
        return builder.buildPartial();
    }

    /**
     * Values are appended in parameter order; e.g. 16, "size=", 3, "/", 10 gives "size=3/10".
     */
    public static String concatFour(int base, String prefix, int suffix,
                                          String mid, int bound) {
        return new StringBuilder(base)
                .append(prefix)
                .append(suffix)
                .append(mid)
                .append(bound)
                .toString();
    }

    public static String concatThree(int base, String s1, int s2, String s3) {
        return new StringBuilder(base)
                .append(s1)
                .append(s2)
                .append(s3)
                .toString();
    }

    public static String concatTwo(int base, String s1, String s2) {
        return new StringBuilder(base)
                .append(s1)
                .append(s2)
                .toString();
    }

    public static StringBuilder newStringBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * get returns a boxed Boolean; the Kotlin check throws, naming label, if it is null, which
     * guards the unboxing on return.
     */
    public static boolean booleanTableAt(Flags.BooleanFlagField field, int pos, String label) {
        Boolean flag = field.get(pos);
        Intrinsics.checkExpressionValueIsNotNull(flag, label);
        return flag;
    }
    public static StringBuffer newStringBuffer(String s) {
        return new StringBuffer().append(s);
    }
    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    public static String concatStringIntString(String a, int b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilderStringIntString(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderStringLongString(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Unlike the append-only builders, the StringBuilder(String) constructor throws
     * NullPointerException for a null a instead of writing "null".
     */
    public static StringBuilder newBuilderWithInit(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderFourStrings(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    /**
     * e.g. capacity 16, "item ", 2, " of ", 5 gives a builder holding "item 2 of 5"; the builder
     * itself is returned, so callers can keep appending.
     */
    public static StringBuilder newBuilderIntStringIntStringInt(int capacity, String prefix, int iterator, String unit, int size) {
        return new StringBuilder(capacity).append(prefix).append(iterator).append(unit).append(size);
    }

    public static String appendBooleanString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }


    /**
     * getName gives the binary name, with $ for nested classes, unlike simpleNameOf below.
     */
    public static String classNameOf(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static String simpleNameOf(Class cls, StringBuilder sb) {
        sb.append(cls.getSimpleName());
        return sb.toString();
    }

    /**
     * The whole accumulated text of sb is logged, not just message.
     */
    public static void appendAndLogWarn(StringBuilder sb, String message, String tag) {
        sb.append(message);
        Log.w(tag, sb.toString());
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static void appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }

    /**
     * The label is built the same way as in readBoolKeyed; the reader decodes an unsigned
     * Exp-Golomb value.
     */
    public static int readUeKeyed(String key, int index, String suffix, CAVLCReader reader) throws IOException {
        return reader.readUE(key + index + suffix);
    }

    /**
     * The parcel is recycled here after the binder is read, so the caller must not touch it
     * afterward.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * String.valueOf turns null into "null", so a null s counts as length 4; e.g. null with offset
     * 2 gives 6.
     */
    public static int lengthPlusOffset(String s, int offset) {
        return String.valueOf(s).length() + offset;
    }

}
