/*
 * Fetches detail metadata for one content id. It builds a request context from the player config
 * and sends a "get_asset_detail" JSON request carrying the id, service and device values. The
 * reply is parsed into VideoMetadata.
 */
package app.communication.task;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import net.dorlatra.JsonRequestFactory;
import ads.adapter.AdsConfigAdapter;
import app.player.config.PlayerConfigBase;
import app.config2.PlayerRequest;
import video.info.VideoMetadata;
import app.parser.VideoResponseParser;
import pl.lordator.player.config.PlayerConfig;

public class AssetDetailTask extends ResultTask {

    public final PlayerConfig config;

    /**
     * The config is used on every execute call, while input is stored in the inherited field.
     */
    public AssetDetailTask(PlayerConfig config, String input) {
        this.config = config;
        this.input = input;
    }

    @Override
    public Object execute(@NonNull Object input) throws IOException {
        // The input must be a String, since any other type fails this cast with
        // ClassCastException.
        String contentId = (String) input;
        PlayerConfigBase playerConfig = this.config;
        AdsConfigAdapter client = new AdsConfigAdapter(new PlayerRequest(playerConfig));
        UUID.randomUUID().toString();
        playerConfig.getFidgetPlayerType();
        PlayerRequest serviceContext = client.config;
        HashMap<String, Object> params = new HashMap<>();
        params.put("ID_Publikacji", contentId);
        params.put("Service", client.config.service);
        params.put("device", client.config.device);
        // The parser's result must be a VideoMetadata, or this cast throws ClassCastException.
        return (VideoMetadata) client.retrieveObject(
                JsonRequestFactory.createJsonRequest(serviceContext, "get_asset_detail", params, 3),
                new VideoResponseParser());
    }
}
