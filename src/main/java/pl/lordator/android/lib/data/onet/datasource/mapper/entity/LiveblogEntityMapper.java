/*
 * Converts an API Liveblog into a LiveblogEntity by copying its uuid, service uuid and url. map
 * accepts a null input and returns null, and the static helper does the field copying.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.magazine.Liveblog;

public class LiveblogEntityMapper implements InOutMapper<Liveblog, LiveblogEntity> {

    @Inject
    public LiveblogEntityMapper() {
    }

    @Override
    public LiveblogEntity map(Liveblog input) {
        Optional optional = Optional.ofNullable(input);
        // Empty optional stays empty, otherwise the present value is converted
        return (LiveblogEntity) (!optional.isPresent() ? Optional.empty() : Optional.ofNullable(toLiveblogEntity((Liveblog) optional.get()))).orElse(null);
    }

    /**
     * Because it is static it needs no mapper instance. A null liveblog throws
     * NullPointerException here, so callers that bypass map must check for null first.
     */
    public static LiveblogEntity toLiveblogEntity(Liveblog liveblog) {
        LiveblogEntity livEntity = new LiveblogEntity();
        livEntity.setUuid(liveblog.getUuid());
        livEntity.setServiceUuid(liveblog.getServiceUuid());
        livEntity.setUrl(liveblog.getUrl());
        return livEntity;
    }
}
