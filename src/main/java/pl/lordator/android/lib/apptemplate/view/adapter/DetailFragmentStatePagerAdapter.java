/*
 * Pages through a list of detail entries and turns each position into either a web page fragment
 * or an article fragment when the pager asks for it. Callers fill the list with addDetail or
 * addDetails, and may set the ads area and logged-in flag before pages are built. getItem reads
 * both values each time it builds an article fragment, so a later change affects only fragments
 * created afterwards. A position outside the list gets an empty model from the DetailModel builder
 * instead of an exception.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import webview.fragment.WebViewFragment;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.data.onet.UuidExtractor;

public class DetailFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Copied into the arguments of each article fragment when it is built; changing it does not
     * update fragments that already exist.
     */
    public boolean isLogged;

    /**
     * Backing list whose size is the page count; the adapter never calls notifyDataSetChanged, so
     * after changing the list the caller must call it for the pager to see the change.
     */
    @NonNull
    public final List<DetailModel> details = new ArrayList<>();
    public String adsArea;


    public DetailFragmentStatePagerAdapter(FragmentManager fragmentManager, boolean isLogged) {
        super(fragmentManager);
        this.isLogged = isLogged;
    }

    public void addDetail(@NonNull DetailModel detailModel) {
        details.add(detailModel);
    }

    /**
     * An index of exactly 1 prepends the whole batch in its own order; any other index, including
     * 0, appends. Example: list [C] with batch [A,B] gives [A,B,C] for index 1 and [C,A,B] for
     * index 2.
     */
    public void addDetails(@NonNull List<DetailModel> detailModels, int index) {
        if (index == 1) {
            details.addAll(0, detailModels);
        } else {
            details.addAll(detailModels);
        }
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @NonNull
    public DetailModel getDetailModel(int position) {
        // Positions outside 0..size-1, such as 3 on a three-element list, return a fresh default
        // model instead of throwing.
        if (position < 0 || position >= details.size()) {
            return DetailModel.builder().build();
        }

        return details.get(position);
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        DetailModel detailModel = getDetailModel(position);
        // Any non-zero type is shown as a web page from the model's URL; only type 0 becomes an
        // article.
        if (detailModel.getType() != 0) {
            return createWebViewFragment(detailModel.getUrl());
        }
        return createArticleFragment(detailModel.getArticleUuid(), detailModel.getServiceUuid(), detailModel.getDateLastModified());
    }

    private ArticleFragment createArticleFragment(String articleUuid, String serviceUuid, String dateLastModified) {
        ArticleFragment articleFragment = new ArticleFragment();


        // The article id given to the fragment is derived by UuidExtractor from both UUIDs rather
        // than passed through unchanged.
        UuidExtractor extractor = new UuidExtractor(articleUuid, serviceUuid);
        Bundle fragmentArguments = ArticleFragment.createArguments(extractor.getArticleId(), dateLastModified, adsArea, "", isLogged);
        articleFragment.setArguments(fragmentArguments);


        return articleFragment;
    }

    private Fragment createWebViewFragment(String url) {
        Fragment webViewFragment = new WebViewFragment();
        Bundle fragmentArguments = WebViewFragment.createArguments(url);
        webViewFragment.setArguments(fragmentArguments);

        return webViewFragment;
    }

    public void setAdsArea(String adsArea) {
        this.adsArea = adsArea;
    }
}
