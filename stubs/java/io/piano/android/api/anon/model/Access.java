// Stand-in for io.piano.android.api.anon.model.Access (Piano SDK, not served): a user's access to a resource.
package io.piano.android.api.anon.model;

/**
 * Empty here, unlike the SDK's model class, which holds the API reply's fields.
 */
public class Access {
}
