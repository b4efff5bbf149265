/*
 * Place in a hierarchy: a parent Uuid plus a list of propagation path Uuids, either null when
 * absent.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Getter
@Setter
@ToString
public class Hierarchy {
  public List<Uuid> propagationPaths;
  public Uuid parent;
}
