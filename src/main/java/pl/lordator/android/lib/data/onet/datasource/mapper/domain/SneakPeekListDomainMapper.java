/*
 * Assembles a paged list of sneak peeks from its entity. The item list goes through
 * SneakPeekDomainMapper, and the current, next and previous query entities all go through one
 * NextQueryDomainMapper. Geo code and type are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

public class SneakPeekListDomainMapper implements InOutMapper<SneakPeekListEntity, SneakPeekList> {

    @NonNull
    public SneakPeekDomainMapper sneakPeekDomainMapper;

    /**
     * A single instance is reused for all three query fields in map.
     */
    public NextQueryDomainMapper nextQueryDomainMapper;

    @Inject
    public SneakPeekListDomainMapper(@NonNull SneakPeekDomainMapper sneakPeekDomainMapper,
                                     @NonNull NextQueryDomainMapper nextQueryDomainMapper) {
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
        this.nextQueryDomainMapper = nextQueryDomainMapper;
    }

    @Override
    public SneakPeekList map(@NonNull SneakPeekListEntity sneakPeekListEntity) {
        // The three query positions are independent calls on the same mapper, so each can be
        // mapped or left empty by NextQueryDomainMapper on its own. The item list uses the
        // list-level map that SneakPeekDomainMapper inherits from RealmListToListMapper.
        return SneakPeekList.builder()
                .sneakPeek(sneakPeekDomainMapper.map(sneakPeekListEntity.getSneakPeekEntities()))
                .currentQuery(nextQueryDomainMapper.map(sneakPeekListEntity.getCurrentQueryEntity()))
                .nextQuery(nextQueryDomainMapper.map(sneakPeekListEntity.getNextQueryEntity()))
                .prevQuery(nextQueryDomainMapper.map(sneakPeekListEntity.getPrevQueryEntity()))
                .geoCode(sneakPeekListEntity.getGeoCode())
                .type(sneakPeekListEntity.getType())
                .build();
    }
}
