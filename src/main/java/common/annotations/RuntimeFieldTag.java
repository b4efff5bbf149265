/*
 * Defines an element-free field annotation that is kept in class files and visible to reflection
 * at runtime.
 */
package common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFieldTag {
}
