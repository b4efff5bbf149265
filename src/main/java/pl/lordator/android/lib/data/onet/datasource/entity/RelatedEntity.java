/*
 * Realm record for one related-content item, with every field, including the three dates, stored
 * as a plain string and no primary key declared.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RelatedEntity extends RealmObject {
    public String id;
    public String title;
    public String image;
    public String lead;
    public String url;
    public String type;
    public String dateModified;
    public String dateCreated;
    public String datePublished;

    public RelatedEntity() {
    }
}
