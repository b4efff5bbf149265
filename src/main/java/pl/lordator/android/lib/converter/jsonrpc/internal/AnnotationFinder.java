package pl.lordator.android.lib.converter.jsonrpc.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;

/**
 * Finds an annotation in the given array of annotations.
 */
public class AnnotationFinder<T> {

    /**
     * Annotation class to look for
     */
    @NonNull
    public final Class<T> typeParameterClass;

    /**
     * @param tParameterizedType annotation class to look for
     */
    public AnnotationFinder(@NonNull final Class<T> tParameterizedType) {
        this.typeParameterClass = tParameterizedType;
    }

    /**
     * @param annotations annotations to search, may be null
     * @return first annotation of type {@link T}, or null if annotations are null or none matches
     */
    @Nullable
    public T find(@Nullable final Annotation[] annotations) {
        // A null array is treated like an empty one.
        if (annotations == null) {
            return null;
        }
        for (final Annotation annotation : annotations) {
            // isInstance matches the runtime annotation object because it implements the
            // annotation interface; the first match wins and any later ones are ignored.
            if(typeParameterClass.isInstance(annotation)) {
                return typeParameterClass.cast(annotation);
            }
        }
        return null;
    }
}
