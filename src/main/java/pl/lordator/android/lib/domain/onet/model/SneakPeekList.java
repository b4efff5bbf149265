/*
 * Holds one page of SneakPeek items with three NextQuery values for the next, current and previous
 * requests, plus a geo code and a type string.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

@Getter
@Setter
@Builder
@ToString
public class SneakPeekList extends Model {

  public List<SneakPeek> sneakPeek;
  public NextQuery nextQuery;
  public NextQuery currentQuery;
  public NextQuery prevQuery;
  public String geoCode;
  public String type;

  public SneakPeekList(
      List<SneakPeek> sneakPeek,
      NextQuery nextQuery,
      NextQuery currentQuery,
      NextQuery prevQuery,
      String geoCode,
      String type) {
    // The list is stored as passed and not copied, so later changes the caller makes to it show up
    // here.
    this.sneakPeek = sneakPeek;
    this.nextQuery = nextQuery;
    this.currentQuery = currentQuery;
    this.prevQuery = prevQuery;
    this.geoCode = geoCode;
    this.type = type;
  }
}
