/*
 * Turns a whole ListResult into a SneakPeekListEntity. The response's docs become a RealmList
 * through SneakPeekEntityMapper, the next-query part goes through NextQueryEntityMapper, and geo
 * code and type are copied as they are.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import io.realm.RealmList;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListEntityMapper implements InOutMapper<ListResult, SneakPeekListEntity> {

    public SneakPeekEntityMapper sneakPeekEntityMapper;
    public NextQueryEntityMapper nextQueryEntityMapper;

    @Inject
    public SneakPeekListEntityMapper(@NonNull SneakPeekEntityMapper sneakPeekEntityMapper,
                                     @NonNull NextQueryEntityMapper nextQueryEntityMapper) {
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
        this.nextQueryEntityMapper = nextQueryEntityMapper;
    }

    @Override
    public SneakPeekListEntity map(@NonNull ListResult listResult) {
        // Reads getResponse().getDocs() without a null check, so the response must be present;
        // each document is converted by SneakPeekEntityMapper.mapItem.
        RealmList<SneakPeekEntity> sneakPeekEntityList = sneakPeekEntityMapper.map(listResult.getResponse()
                .getDocs());
        SneakPeekListEntity sneakPeekListEntity = new SneakPeekListEntity(sneakPeekEntityList);
        // The next-query value is passed to its mapper unchecked, so any null handling lies with
        // NextQueryEntityMapper.
        sneakPeekListEntity.setNextQueryEntity(nextQueryEntityMapper.map(listResult.getNextQuery()));
        sneakPeekListEntity.setGeoCode(listResult.getGeoCode());
        sneakPeekListEntity.setType(listResult.getType());
        return sneakPeekListEntity;
    }
}
