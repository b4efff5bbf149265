/*
 * Nested beans in three levels: a Rel holds a Target, which holds a Link carrying the page url.
 * Any level stays null until set, so read them with null checks.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Relation of an article to an outside page: a partner article names the page in target.link.
 */
@Getter
@Setter
@ToString
public class Rel {
    public Target target;

    @Getter
    @Setter
    @ToString
    public static class Target {
        public Link link;
    }

    @Getter
    @Setter
    @ToString
    public static class Link {
        public String url;
    }
}
