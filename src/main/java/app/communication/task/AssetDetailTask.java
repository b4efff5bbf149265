package app.communication.task;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import net.dorlatra.JsonRequestFactory;
import app.sdk.remote.service.client.ServiceClient;
import app.player.config.PlayerConfigBase;
import app.sdk.remote.service.context.ServiceContext;
import video.info.VideoMetadata;
import app.parser.VideoResponseParser;
import pl.lordator.player.config.PlayerConfig;

/**
 * Fetches details for one content id through a new ServiceClient and parses the reply into
 * VideoMetadata.
 */
public class AssetDetailTask extends ResultTask {

    public final PlayerConfig config;

    public AssetDetailTask(PlayerConfig config, String input) {
        this.config = config;
        this.input = input;
    }

    @Override
    public Object execute(@NonNull Object input) throws IOException {
        // The input must be a String; any other type throws ClassCastException before any request
        // is built.
        String contentId = (String) input;
        PlayerConfigBase playerConfig = this.config;
        ServiceClient client = new ServiceClient(new ServiceContext(playerConfig));
        UUID.randomUUID().toString();
        playerConfig.getFidgetPlayerType();
        ServiceContext serviceContext = client.serviceContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("ID_Publikacji", contentId);
        // Service and device are taken from the same context that the request is built with.
        params.put("Service", client.serviceContext.service);
        params.put("device", client.serviceContext.device);
        return (VideoMetadata) client.retrieveObject(
                JsonRequestFactory.createJsonRequest(serviceContext, "get_asset_detail", params, 3),
                new VideoResponseParser());
    }
}
