// Stand-in for io.piano.android.api.anon.model.User (Piano SDK, not served): a Piano user.
package io.piano.android.api.anon.model;

/**
 * Empty here, unlike the SDK's model class, which holds the API reply's fields.
 */
public class User {
}
