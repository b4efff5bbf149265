/*
 * An annotation kept at runtime, so the json-rpc code can read a parameter's id and method by
 * reflection when a call is built.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit parameter whose value is sent as the params of a json-rpc request with the given
 * id and method. "undefined" means the value was not supplied.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface JsonRpcRequest {

    String id() default "undefined";

    /**
     * Like id, this defaults to "undefined" when the annotation names no method.
     */
    String method() default "undefined";
}
