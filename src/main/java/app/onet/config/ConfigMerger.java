/*
 * Rx mapping step that passes the received categories to GetConfig.removeCategories together with
 * the held Config, then emits that same held Config instance.
 */
package app.onet.config;

import java.util.List;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Config;

import rx.functions.Func1;

public final class ConfigMerger implements Func1<List, Config> {

    public final Config config;

    public ConfigMerger(Config config) {
        this.config = config;
    }

    @Override
    public Config call(List categories) {
        GetConfig.removeCategories(config, categories);
        return config;
    }
}
