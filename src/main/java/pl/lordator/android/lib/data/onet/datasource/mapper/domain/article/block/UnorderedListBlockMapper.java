/*
 * Turns a list of promo links into an unordered-list block whose items are HTML anchor strings, in
 * the same order as the links. It has no @Inject constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;

import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;

public class UnorderedListBlockMapper {
    public static final String A_HREF_BEGIN = "<a href=\"";
    public static final String A_HREF_CLOSE = "\">";
    public static final String A_CLOSE = "</a>";

    public UnorderedListBlock map(RealmList<PromoLinkEntity> list) {
        UnorderedListBlock.UnorderedListBlockBuilder builder = UnorderedListBlock.builder();
        Stream linkStream = Stream.of(list);
        // Each link becomes one anchor: URL "x" and title "y" give <a href="x">y</a>.
        Function<PromoLinkEntity, String> toHtml = entity -> buildHTMLToDisplay(entity.getUrl(), entity.getTitle());
        Iterator iterator = linkStream.map(toHtml).iterator();
        ArrayList<String> items = new ArrayList<>();
        while (iterator.hasNext()) {
            items.add((String) iterator.next());
        }
        return builder.list(items).build();
    }

    private String buildHTMLToDisplay(String url, String title) {
        // By Java string concatenation, a null URL or title shows up as the text null inside the
        // anchor.
        return A_HREF_BEGIN + url + A_HREF_CLOSE + title + A_CLOSE;
    }
}
