/*
 * Snapshots a PlayerInfo into a request object that is itself a PlayerInfo, so the snapshot can
 * stand in wherever a PlayerInfo is expected.
 */
package app.config2;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;

import request.AppRequest;

/**
 * Captures the three player values from a PlayerInfo after the superclass constructor has run. The
 * getters return these stored values, so later source changes are not seen.
 */
public class PlayerRequest extends AppRequest implements PlayerInfo {

    /**
     * These public final fields hold the same values the getters return, and nothing reassigns
     * them after construction.
     */
    public final String service;
    public final String device;
    public final FidgetPlayerType fidgetPlayerType;

    public PlayerRequest(PlayerInfo playerInfo) {
        super(playerInfo);
        this.service = playerInfo.getService();
        this.device = playerInfo.getDevice();
        this.fidgetPlayerType = playerInfo.getFidgetPlayerType();
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public FidgetPlayerType getFidgetPlayerType() {
        return fidgetPlayerType;
    }

    @Override
    public String getService() {
        return service;
    }
}
