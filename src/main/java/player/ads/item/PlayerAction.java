/*
 * An operation run against a player; implementations in this package cast the context to
 * BasePlayerView.
 */
package player.ads.item;

public interface PlayerAction {


   void execute(PlayerContext playerContext);


}
