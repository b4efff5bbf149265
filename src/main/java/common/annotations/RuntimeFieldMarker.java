/*
 * Declares an annotation with no elements that goes on fields and stays readable through
 * reflection at runtime.
 */
package common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFieldMarker {
}
