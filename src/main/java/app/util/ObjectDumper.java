/*
 * Renders objects as indented text through reflection. It walks each class up its superclass chain
 * and prints one key=value line per field. Two static maps, shared by all callers, hold extra
 * indentation for the values currently being appended. That lets a nested value whose toString
 * calls back into describeObject indent under its parent. appendKeyValueLine sets and clears those
 * entries around each append.
 */
package app.util;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.annotations.RuntimeFieldMarker;
import common.annotations.RuntimeFieldTag;

public final class ObjectDumper {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final String lineSeparator = System.getProperty("line.separator");
    /**
     * counts holds the extra indentation for each object while it is being appended. flags marks
     * collection or map elements, which start on a new line two levels deeper. Both maps use
     * HashMap, so equal objects share one entry.
     */
    public static Map<Object, Integer> counts = new HashMap<Object, Integer>();
    public static Map<Object, Boolean> flags = new HashMap<Object, Boolean>();

    /**
     * The first call stores the adjustment, with negative values clamped to 0, together with the
     * flag. A later call adds the adjustment and drops the entry once the sum reaches zero. For
     * example, +2 stores 2, and then -2 gives 0 and removes the entry.
     */
    public static <T> void adjustNesting(T object, int nestAdjustment, boolean exclusive) {
        Integer currentNesting = counts.get(object);
        if (currentNesting == null) {
            counts.put(object, nestAdjustment <= 0 ? 0 : nestAdjustment);
            flags.put(object, exclusive);
        } else {
            if (currentNesting + nestAdjustment == 0) {
                counts.remove(object);
                flags.remove(object);
            } else {
                counts.put(object, currentNesting + nestAdjustment);
                flags.put(object, exclusive);
            }
        }
    }

    public static void appendKeyValueLine(StringBuilder builder, int nesting, String key, Object value) {
        builder.append(repeat("  ", nesting));
        builder.append(key).append("=");
        // Together with the closing step below, a null value prints as key=<null>.
        if(value == null) builder.append("<");

        boolean isString = false;
        if (value instanceof String) {
            builder.append("'");
            isString = true;
        }

        // Elements are marked while the collection's toString runs and unmarked afterwards, so the
        // iterable is walked twice and must be re-iterable.
        if (value instanceof Iterable) {
            Iterable iterable = (Iterable) value;
            markElements(iterable, nesting);
            builder.append(iterable);
            markElements(iterable, -nesting);
        } else if (value instanceof Map) {
            Map map = (Map) value;
            markElements(map.values(), nesting);
            builder.append(map);
            markElements(map.values(), -nesting);
        } else {
            // A plain value is adjusted without the flag, so its own dump indents by nesting with
            // no leading line break.
            adjustNesting(value, nesting, false);
            builder.append(value);
            adjustNesting(value, -nesting, false);
        }

        if (isString) {
            builder.append("'");
        }
        if(value == null) builder.append(">");
        builder.append(",").append(lineSeparator);
    }

    public static <T> void markElements(Iterable<T> iterable, int nesting) {
        for (T elem : iterable) {
            adjustNesting(elem, nesting, true);
        }
    }

    /**
     * The indent is the stored count plus baseNesting, plus 2 for marked elements. For example,
     * count 2 at base 0 gives usedNesting 2, but no leading indent is written because the caller
     * has already written key=.
     */
    public static String describeObject(Object object, Class clazz, int baseNesting) {
        StringBuilder builder = new StringBuilder();
        Integer nesting = counts.get(object);
        Boolean isMarked = flags.get(object);

        if (isMarked == null) {
            isMarked = false;
        }

        int usedNesting;
        if (nesting != null) {
            usedNesting = nesting + baseNesting;
        } else {
            usedNesting = baseNesting;
        }

        if (isMarked) {
            usedNesting += 2;
            builder.append(lineSeparator);
        }

        if (baseNesting != 0 || isMarked) {
            builder.append(repeat("  ", usedNesting));
        }

        builder.append(clazz.getSimpleName());
        builder.append("{");
        builder.append(lineSeparator);

        boolean success = false;
        // Superclass fields of the same object are printed as a nested block one level deeper, and
        // the walk stops at Object. An empty block is dropped.
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            String inheratedContent = describeObject(object, clazz.getSuperclass(), usedNesting + 1);
            if (inheratedContent.length() > 0) {
                builder.append(inheratedContent);
                builder.append(lineSeparator);
                success = true;
            }
        }

        // getDeclaredFields includes static fields, so these are printed too.
        for (Field field : clazz.getDeclaredFields()) {
            // Fields with RuntimeFieldMarker are always skipped, while RuntimeFieldTag fields are
            // skipped only when null.
            if (field.isAnnotationPresent(RuntimeFieldMarker.class)) {
                continue;
            }
            try {
                boolean isAccessible = field.isAccessible();
                if (!isAccessible) {
                    field.setAccessible(true);
                }
                Object fieldValue = field.get(object);
                if(fieldValue != null || !field.isAnnotationPresent(RuntimeFieldTag.class)) {
                    appendKeyValueLine(builder, usedNesting + 1, field.getName(), fieldValue);
                    success = true;
                }
                if (!isAccessible) {
                    field.setAccessible(false);
                }
            } catch (Exception exception) {
                // The exception text is passed as a String, so it prints in quotes.
                appendKeyValueLine(builder, usedNesting + 1, field.getName(),
                        new StringBuilder("... EXCEPTION when getting value ...").append(exception.getLocalizedMessage()).toString());
                success = true;
            }
        }
        builder.append(repeat("  ", usedNesting)).append("}");
        // Returns "" when neither a superclass block nor a field line was written, which lets the
        // caller above drop empty superclass blocks.
        return success ? builder.toString() : "";
    }

    /**
     * A delimiter goes before every element except the first. For example, ["a","b"] with ","
     * gives "a,b", and an empty list gives "".
     */
    public static String join(List<String> values, String delimeter) {
        StringBuilder builder = new StringBuilder();
        boolean firstDone = true;
        for (String string : values) {
            if (!firstDone) {
                builder.append(delimeter);
            }
            firstDone = false;
            builder.append(string);
        }
        return builder.toString();
    }

    /**
     * Builds count NUL characters and replaces each one with text. For example, ("  ", 3) gives
     * six spaces, 0 gives "", and a negative count throws NegativeArraySizeException.
     */
    public static String repeat(String text, int count) {
        return new String(new char[count]).replace("\0", text);
    }

    /**
     * Starts at base 0, so any indentation comes from a counts entry set by an enclosing
     * appendKeyValueLine.
     */
    public static String toString(Object object) {
        return describeObject(object, object.getClass(), 0);
    }
}
