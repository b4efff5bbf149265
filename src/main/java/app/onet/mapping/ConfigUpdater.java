/*
 * Rx mapping step that applies the stored update id to each ConfigEntity through its updateId
 * method and emits whatever that method returns.
 */
package app.onet.mapping;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;

import rx.functions.Func1;

public final class ConfigUpdater implements Func1<ConfigEntity, ConfigEntity> {

    public final String updateId;

    public ConfigUpdater(String updateId) {
        this.updateId = updateId;
    }

    @Override
    public ConfigEntity call(ConfigEntity configEntity) {
        return configEntity.updateId(updateId);
    }
}
