/*
 * Wraps the logotypes of one video format as an iterable list of playlist Logotype objects, one
 * per map entry, each built from the entry's key and value plus the format's length. The list
 * order follows the map's entry iteration order, and iteration goes straight through the public
 * list.
 */
package app.player.logotype;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import video.info.VideoFormat;
import pl.lordator.fidget.player.enums.VideoLogotypeType;
import pl.lordator.player.playlist.logotype.Logotype;

public class LogotypeList implements Iterable<Logotype> {

    public final List<Logotype> logotypes;

    public LogotypeList(VideoFormat videoFormat) {
        logotypes = new ArrayList<>();
        Map<VideoLogotypeType, video.info.Logotype> logotypeMap = videoFormat.logotypes;
        int showSeconds = videoFormat.length;
        for (Map.Entry<VideoLogotypeType, video.info.Logotype> entry : logotypeMap.entrySet()) {
            Logotype logotype = new Logotype(entry.getKey(), entry.getValue(), showSeconds);
            logotypes.add(logotype);
        }
    }

    @Override
    public Iterator<Logotype> iterator() {
        return logotypes.iterator();
    }
}
