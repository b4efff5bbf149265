// Stand-in for io.piano.android.api.anon.model.TermConversion (Piano SDK, not served): a purchase recorded on a term.
package io.piano.android.api.anon.model;

/**
 * Empty here, unlike the SDK's model class, which holds the API reply's fields.
 */
public class TermConversion {
}
