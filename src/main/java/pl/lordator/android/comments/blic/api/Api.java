package pl.lordator.android.comments.blic.api;

import q.f_2;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface Api {
    String API_URL = "https://sport.newsportal.example/";

    @GET
    f_2<CommentsCount> getCommentsCount(@Url String url);

}
