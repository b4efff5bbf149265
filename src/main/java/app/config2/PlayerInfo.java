package app.config2;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;

import request.AppRequestInfo;

/**
 * Player values that PlayerRequest reads once in its constructor.
 */
public interface PlayerInfo extends AppRequestInfo {

    String getService();

    String getDevice();

    FidgetPlayerType getFidgetPlayerType();
}
