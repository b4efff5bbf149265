/*
 * Pairs a string-to-T decoder, fromJson, with its T-to-string counterpart, toJson.
 */
package pl.lordator.lib.dradavex.core.cache;

/**
 * Converts cached values to and from the strings the cache persistence stores.
 */
public interface DataConverter<T> {
    T fromJson(String data);

    String toJson(T data);
}
