/*
 * Retrofit interface that fetches a comments count from a caller-given URL as an RxJava
 * Observable.
 */
package pl.lordator.android.comments.blic.api;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface Api {
    String API_URL = "https://sport.newsportal.example/";

    @GET
    Observable<CommentsCount> getCommentsCount(@Url String url);

}
