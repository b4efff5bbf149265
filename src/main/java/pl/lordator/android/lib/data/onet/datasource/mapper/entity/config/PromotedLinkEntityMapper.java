/*
 * Turns one config Item into a PromotedLinkEntity, keeping only its title, codename, url, icon url
 * and type.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

public class PromotedLinkEntityMapper extends ListToRealmListMapper<Item, PromotedLinkEntity> {

    @Inject
    public PromotedLinkEntityMapper() {
        super();
    }

    @Override
    @NonNull
    public PromotedLinkEntity mapItem(@NonNull Item source) {
        // The category mapper reads the same Item type, but here the children and ad fields are
        // not read, so any nested items in the source are dropped.
        final PromotedLinkEntity promotedLinkEntity = new PromotedLinkEntity();
        promotedLinkEntity.setTitle(source.getTitle());
        promotedLinkEntity.setCodename(source.getCodename());
        promotedLinkEntity.setUrl(source.getUrl());
        promotedLinkEntity.setIconUrl(source.getIconUrl());
        promotedLinkEntity.setType(source.getType());
        return promotedLinkEntity;
    }
}
