/*
 * Rx mapping step that ignores the incoming Boolean and always emits the NewsOfTheDay captured at
 * construction, turning a flag stream into that value.
 */
package app.onet.config;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

import rx.functions.Func1;

public final class NewsOfTheDayHolder implements Func1<Boolean, NewsOfTheDay> {

    public final NewsOfTheDay newsOfTheDay;

    public NewsOfTheDayHolder(NewsOfTheDay newsOfTheDay) {
        this.newsOfTheDay = newsOfTheDay;
    }

    @Override
    public NewsOfTheDay call(Boolean bool) {
        return newsOfTheDay;
    }
}
