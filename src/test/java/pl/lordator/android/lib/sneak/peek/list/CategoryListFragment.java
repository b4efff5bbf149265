package pl.lordator.android.lib.sneak.peek.list;

import android.os.Bundle;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.internal.ioc.module.SneakPeekUseCaseModule;
import pl.lordator.android.lib.sneak.peek.list.internal.ioc.module.SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.sneak.peek.list.internal.ioc.module.SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.sneak.peek.list.internal.ioc.module.SneakPeekUseCaseModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.PredefinedListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;

/**
 * A category list as the app's list screens make it: a PredefinedListPresenter over the list use
 * case, built from the list module's providers, starting at the category's query.
 */
public class CategoryListFragment extends SneakPeekListFragment {

    public static final String ARG_METHOD = "method";
    public static final String ARG_QUERY = "query";

    @Override
    public SneakPeekListPresenter createPresenter(Bundle bundle, SneakPeekListConfiguration configuration) {
        SneakPeekUseCaseModule module = new SneakPeekUseCaseModule(configuration);
        GetSneakPeekList getSneakPeekList = new GetSneakPeekList(
                ListsTestSupport.sneakPeekRepository(getContext()),
                SneakPeekUseCaseModule_ProvidesThreadExecutorFactory.create(module).get(),
                SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory.create(module).get());
        PredefinedListPresenter presenter = new PredefinedListPresenter(getSneakPeekList,
                SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory.create(module).get(),
                new ObservableUseCase(configuration.getThreadExecutor(), configuration.getPostExecutionThread()));
        presenter.setInitQuery(new NextQuery(bundle.getString(ARG_METHOD), bundle.getString(ARG_QUERY)));
        return presenter;
    }

    public PredefinedListPresenter presenter() {
        return (PredefinedListPresenter) sneakPeekListPresenter;
    }
}
