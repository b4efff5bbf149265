/*
 * Subject classification: categories, tags as bare Uuid entries, topics, and encyclopedia entries
 * that reuse the Category type.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Getter
@Setter
@ToString
public class Subject {
    public List<Category> category;
    public List<Uuid> tag;
    public List<Topic> topics;
    public List<Category> encyclopedia;
}
