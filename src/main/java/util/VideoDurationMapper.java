/*
 * Maps video metadata to a VideoDuration bucket using the length of its WIDEO ad sources. A null
 * ads object yields null, and a missing WIDEO entry counts as length 0.
 */
package util;

import static java.util.Optional.ofNullable;

import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.vast.enums.VideoDuration;
import video.info.VideoMetadata;

public class VideoDurationMapper {

	public static VideoDuration toVideoDuration(final VideoMetadata videoMetadata) {

		// videoMetadata itself must be non-null. Only its ads may be null.
		return ofNullable(videoMetadata.ads)
				.map(v -> {
					int length = ofNullable(v.sourcesByType.get(VideoClipType.WIDEO)).map(o -> o.length)
							.orElse(0);

					final VideoDuration videoDuration = VideoDuration.getVideoDuration(length);
					return videoDuration;
				}).orElse(null);
	}

}
