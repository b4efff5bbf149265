/*
 * Declares twelve abstract accessors, a String getter and a String setter for each of six
 * properties. Nothing here holds state or supplies a default body, so an implementing class must
 * store and return the values itself, and what a setter does with null is up to that class.
 */
package io.realm;

/**
 * Accessors implemented by PromotedLinkEntityRealmProxy. The copy paths in PromotedLinkEntityRealmProxy cast to this type to read fields from any
 * source object.
 */
public interface PromotedLinkEntityRealmProxyInterface {
	public abstract String realmGet$codename();
	public abstract String realmGet$iconUrl();
	public abstract String realmGet$id();
	public abstract String realmGet$title();
	public abstract String realmGet$type();
	public abstract String realmGet$url();
	public abstract void realmSet$codename(String value);
	public abstract void realmSet$iconUrl(String value);
	public abstract void realmSet$id(String value);
	public abstract void realmSet$title(String value);
	public abstract void realmSet$type(String value);
	public abstract void realmSet$url(String value);
}
