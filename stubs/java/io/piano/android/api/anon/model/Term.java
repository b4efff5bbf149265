// Stand-in for io.piano.android.api.anon.model.Term (Piano SDK, not served): an offer term.
package io.piano.android.api.anon.model;

/**
 * Empty here, unlike the SDK's model class, which holds the API reply's fields.
 */
public class Term {
}
