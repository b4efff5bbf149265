/*
 * Fetches a ClipBatch from the URL held in the metadata's cast field and parses the reply with
 * SubtitlesResponseParser. The constructor stores the metadata as the task input, and
 * RequestExecutor passes it to execute.
 */
package app.communication.task;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.UUID;

import request.BaseRequest;
import app.request.ObjectRetriever;
import app.player.config.NullUrlConfig;
import video.info.VideoMetadata;
import app.model.ClipBatch;
import app.parser.SubtitlesResponseParser;
import ads.adapter.ClientAdapter;

import pl.lordator.fidget.common.communication.RequestSender;
import pl.lordator.player.config.PlayerConfig;

public class VastProviderTask extends ResultTask<VideoMetadata, ClipBatch> {

    public final PlayerConfig config;

    public VastProviderTask(PlayerConfig config, VideoMetadata item) {
        this.config = config;
        this.input = item;
    }

    @Override
    public ClipBatch execute(@NonNull VideoMetadata param) throws IOException {
        config.getRequestUrl();
        config.getPath();
        config.getCOnetApp();
        config.getService();
        config.getDevice();
        config.getFidgetPlayerType();

        // The adapter is built on a NullUrlConfig request, so the target comes only from
        // param.cast.
        ObjectRetriever retriever = new ClientAdapter(new BaseRequest(new NullUrlConfig()));

        UUID.randomUUID().toString();
        config.getFidgetPlayerType().toString();

        String url = param.cast;


        RequestSender request = new RequestSender();
        // The URL goes into requestMethod, the same field the other tasks here use for their
        // target URL.
        request.requestMethod = url;
        request.timeoutMillis = 3;

        return (ClipBatch) retriever.retrieveObject(request, new SubtitlesResponseParser());
    }
}
