/*
 * Qualifier that marks the String binding holding the API key, separating it from other injected
 * Strings such as baseUrl.
 */
package pl.lordator.lib.android.eventapi.core.config.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface ApiKey {
}
