/*
 * Empty generic root type that the response handlers extend.
 */
package handler;

public abstract class HandlerBase<T> {
}
