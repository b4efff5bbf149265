/*
 * A single-method contract: map turns one input into one output.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

/**
 * One-way mapping of an input I to an output O: API results to entities, entities to domain
 * models.
 */
public interface InOutMapper<I, O> {

    O map(I in);
}
