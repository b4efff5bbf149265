/*
 * Holds one switch parsed from the literal "true", so enabled is always true.
 */
package dradavex.core.binding;

public final class FeatureFlags {
   public static final boolean enabled = Boolean.parseBoolean("true");
}
