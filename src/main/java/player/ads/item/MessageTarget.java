/*
 * Marker for the object a message acts on; code in this package casts it to BasePlayerView.
 */
package player.ads.item;

public interface MessageTarget {

}
