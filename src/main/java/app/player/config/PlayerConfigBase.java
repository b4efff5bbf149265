/*
 * Leaves the request URL and the player type to subclasses, redeclaring getFidgetPlayerType as
 * abstract.
 */
package app.player.config;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import app.config2.PlayerInfo;
import request.RequestUrlSource;

public abstract class PlayerConfigBase implements PlayerInfo, RequestUrlSource {

    @Override
    public abstract FidgetPlayerType getFidgetPlayerType();
}
