/*
 * Names four logotype kinds: provider logo, rating icon and two product-placement variants.
 */
package pl.lordator.fidget.player.enums;

public enum VideoLogotypeType {
    PROVIDER_LOGO,
    RATING_ICON,
    PRODUCT_PLACEMENT,
    PRODUCT_PLACEMENT_FINAL;
}
