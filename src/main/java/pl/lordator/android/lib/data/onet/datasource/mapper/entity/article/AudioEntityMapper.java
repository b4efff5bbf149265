/*
 * Copies one audio file description from the response into a new AudioFileEntity: its url, name,
 * file id, content hash and creation date.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.File;

public class AudioEntityMapper extends ListToRealmListMapper<File, AudioFileEntity> {

    @Inject
    public AudioEntityMapper() {
    }

    @NonNull
    @Override
    public AudioFileEntity mapItem(@NonNull File audio) {
        AudioFileEntity audioFileEntity = new AudioFileEntity();
        audioFileEntity.setUrl(audio.getUrl());
        audioFileEntity.setName(audio.getName());
        audioFileEntity.setFileId(audio.getFileId());
        audioFileEntity.setContentHash(audio.getContentHash());
        audioFileEntity.setCreatedDate(audio.getCreatedDate());
        return audioFileEntity;
    }
}
