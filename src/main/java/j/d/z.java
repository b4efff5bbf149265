package j.d;

/**
 * Callback with a single method that receives the changed value.
 */
public abstract interface z<T> {

	public abstract void onChange(T o);

}
