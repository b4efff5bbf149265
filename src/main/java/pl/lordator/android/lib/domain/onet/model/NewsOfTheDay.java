/*
 * Holds one audio news item: its title, audio URL, creation and publication dates as raw strings,
 * and whether the user has listened. Lombok adds getters, setters and a builder.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Setter
@Builder
public class NewsOfTheDay extends Model {

  public String title;
  public String audioUrl;
  public String dateCreated;
  public String datePublished;
  public Boolean userHasListened;

  /**
   * Lombok's builder calls this constructor with values in field declaration order, so keep the
   * parameter order matching the fields.
   */
  public NewsOfTheDay(
      String title,
      String audioUrl,
      String dateCreated,
      String datePublished,
      Boolean userHasListened) {
    this.title = title;
    this.audioUrl = audioUrl;
    this.dateCreated = dateCreated;
    this.datePublished = datePublished;
    this.userHasListened = userHasListened;
  }
}
