/*
 * Composite LifecycleAdProvider that forwards each lifecycle call to every wrapped provider, in
 * the order the providers were passed to the constructor.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.ArrayList;

public class LifecycleAdProviderList implements LifecycleAdProvider {

    @NonNull
    public final ArrayList<LifecycleAdProvider> list = new ArrayList<>();

    /**
     * A null varargs array yields an empty list and null entries are dropped, so the forwarding
     * methods never meet a null provider.
     */
    public LifecycleAdProviderList(@NonNull LifecycleAdProvider... adProviders) {
        list.addAll((adProviders == null ? Stream.<LifecycleAdProvider>empty() : Stream.of(adProviders))
                .withoutNulls().toList());
    }

    @Override
    public void clear() {
        Stream.of(list).forEach(LifecycleAdProvider::clear);
    }

    @Override
    public void destroy() {
        Stream.of(list).forEach(LifecycleAdProvider::destroy);
    }

    @Override
    public void executePendingAdRequests() {
        Stream.of(list).forEach(LifecycleAdProvider::executePendingAdRequests);
    }

    @Override
    public void render() {
        Stream.of(list).forEach(LifecycleAdProvider::render);
    }
}
