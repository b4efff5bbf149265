/*
 * Converts a stored audio file entity into the domain AudioFile by copying its created date,
 * content hash, file id, name and URL through the builder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;

public class AudioDomainMapper implements InOutMapper<AudioFileEntity, AudioFile> {

    @Inject
    public AudioDomainMapper() {
    }

    @Override
    public AudioFile map(@Nullable AudioFileEntity audioFileEntity) {
        // A null entity is returned as null rather than an empty file, so callers mapping optional
        // audio must handle a null result.
        if (audioFileEntity == null) {
            return null;
        }
        return AudioFile.builder()
                .createdDate(audioFileEntity.getCreatedDate())
                .contentHash(audioFileEntity.getContentHash())
                .fileId(audioFileEntity.getFileId())
                .name(audioFileEntity.getName())
                .url(audioFileEntity.getUrl())
                .build();
    }
}
