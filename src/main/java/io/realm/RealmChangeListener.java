/*
 * Generic over T, so each listener is typed to one kind of value.
 */
package io.realm;

/**
 * Callback with a single method that receives the changed value.
 */
public abstract interface RealmChangeListener<T> {

	public abstract void onChange(T o);

}
