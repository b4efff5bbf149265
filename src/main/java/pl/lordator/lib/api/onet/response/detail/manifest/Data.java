/*
 * Payload of a Blocks entry that gathers, in one class, fields for player and stream URLs,
 * caption, description, text, lines, list items, links, rows, counter, image, style, parameters
 * and embed target. Each field is an object reference, so any key absent from a payload leaves it
 * null and callers must check before use.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Setter
@Getter
@ToString
public class Data {
  public String player;
  public String audio_stream_url;
  public Available available;
  public PublicationId publicationId;
  public List<Uuid> contentSources;
  public Uuid copyright;
  public String uuid;
  public String caption;
  public String description;
  public String url;
  public String alignment;
  public String type;
  public Size size;
  public String text;
  public String level;
  public List<String> lines;
  public List<String> listItems;
  public List<LinksData> links;
  public List<Row> rows;
  public String frameType;
  public Counter counter;
  public Image image;
  public Style style;
  public Parameters parameters;
  public String mobileEmbedUrl;
  public Target target;
}
