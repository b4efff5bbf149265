/*
 * Combines a URL-based detail presenter and a paging detail presenter behind one DetailPagerView.
 * The two initialize overloads pick which child handles the input: a URL goes to
 * DetailUrlPresenter and a DetailsModel goes to DetailPagerPresenter. Paging selections are passed
 * to the pager presenter.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailPagerView, DetailModel> {

    @NonNull
    public final DetailUrlPresenter detailUrlPresenter;
    @NonNull
    public final DetailPagerPresenter detailPagerPresenter;

    @Inject
    public DetailPresenter(@NonNull final DetailUrlPresenter detailUrlPresenter,
                           @NonNull final DetailPagerPresenter detailPagerPresenter) {
        this.detailUrlPresenter = detailUrlPresenter;
        this.detailPagerPresenter = detailPagerPresenter;
    }

    public void initialize(@NonNull final String url) {
        detailUrlPresenter.initialize(url);
    }

    public void onDetailSelected(final int position, final int nextPageLoadingOffset) {
        detailPagerPresenter.onDetailSelected(position, nextPageLoadingOffset);
    }

    public void initialize(@NonNull final DetailsModel detailsModel) {
        detailPagerPresenter.initialize(detailsModel);
    }

    @Override
    public void setView(@NonNull final DetailPagerView view) {
        // Both children get the same view. Set it before initialize, since the pager presenter
        // skips view updates while its view is null.
        super.setView(view);
        detailUrlPresenter.setView(view);
        detailPagerPresenter.setView(view);
    }
}
