/*
 * Base holder for a mutable value that mappers build up.
 */
package mapper;

public abstract class ValueHolder<O, T> {

    public T value;

    public ValueHolder(final T v) {
        value = v;
    }
}
