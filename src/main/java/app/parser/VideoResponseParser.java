/*
 * Fills a VideoMetadata from a JSON video description in one pass. It builds the sources map from
 * "playlist" and attaches to each source a cue list made from that source's entry in "formats". It
 * then reads "license" for device, provider-logo, rating, geo and adult values, and "meta" for
 * text fields, subtitles, product placement and cue points. Last it reads "config.namespaceMeta".
 * Logotypes go only into the WIDEO source's map, keyed by type, so a second put of the same type
 * replaces the first.
 */
package app.parser;

import static mapper.JsonFields.doubleOfStringForKey;
import static mapper.JsonFields.integerForKey;
import static mapper.JsonFields.stringOrNullForKey;
import static pl.lordator.fidget.player.enums.VideoClipType.WIDEO;
import static pl.lordator.fidget.player.enums.VideoLogotypePosition.TOP_CENTER;
import static pl.lordator.fidget.player.enums.VideoLogotypePosition.TOP_LEFT;
import static pl.lordator.fidget.player.enums.VideoLogotypePosition.TOP_RIGHT;
import static pl.lordator.fidget.player.enums.VideoLogotypeType.PRODUCT_PLACEMENT;
import static pl.lordator.fidget.player.enums.VideoLogotypeType.PRODUCT_PLACEMENT_FINAL;
import static pl.lordator.fidget.player.enums.VideoLogotypeType.PROVIDER_LOGO;
import static pl.lordator.fidget.player.enums.VideoLogotypeType.RATING_ICON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ClipSourceMap;
import app.text.util.StringConcat;
import handler.JsonResponseHandler;
import json.model.JsonArray;
import json.model.JsonObject;
import mapper.StringListMapper;
import pl.lordator.player.BuildConfig;
import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.enums.VideoLogotypePosition;
import pl.lordator.fidget.player.enums.VideoLogotypeType;
import pl.lordator.fidget.player.enums.VideoRating;
import response.ApiResponse;
import video.info.Cue;
import video.info.Logotype;
import video.info.TimeEntry;
import video.info.VideoFormat;
import video.info.VideoMetadata;
import video.mapper.LogotypeMapper;
import video.mapper.TimeMapper;
import video.mapper.ValueMapper;

public class VideoResponseParser
    extends JsonResponseHandler {

  @Override
  public void loadFromJsonObject(final ApiResponse response,
                                 final JsonObject json) {
    final VideoMetadata result = (VideoMetadata) response;
    // The payload may be wrapped under the key "0"
    final JsonObject content = json.containsKey("0")
                               ? (JsonObject) json.get("0") :
                               json;
    final ClipSourceMap sourceMap = new ClipSourceMap();
    // A LinkedHashMap keeps sources in the order the mapper inserts them, and that order sets the
    // order in which formats are processed below.
    sourceMap.sourcesByType = new LinkedHashMap<>();
    final ClipSourceMap ads =
        (ClipSourceMap) new LogotypeMapper(sourceMap)
            .map((JsonArray) content.get("playlist"));
    result.ads = ads;
    // Each source gets a fresh logotypes map, replacing any map already set on it, and a fresh cue
    // list; a source with no key in "formats" keeps an empty cue list.
    for (final VideoFormat format : result.ads.sourcesByType.values()) {
      final Map<VideoLogotypeType, Logotype> logotypes =
          new LinkedHashMap<>();
      format.logotypes = logotypes;
      final List<Cue> cues = new ArrayList<>();
      final JsonObject formats = (JsonObject) content.get("formats");
      if (formats.containsKey(format.format)) {
        final JsonObject formatJson =
            formats.getJsonObject(format.format);
        // Keys are walked by index over formatJson.keys; each key names a group of variant
        // objects, and each variant becomes one Cue tagged with that key in fontName.
        for (int index = 0; index < formatJson.size(); ++index) {
          final String name = formatJson.keys.get(index);
          final JsonArray variants =
              formatJson.getJsonArray(name);
          for (int i = 0; i < variants.size(); ++i) {
            final Cue cue = new Cue();
            final JsonObject jsonObject =
                variants.getJsonObject(i);
            final double startTime =
                doubleOfStringForKey(jsonObject, "audio_bitrate");
            final double endTime =
                doubleOfStringForKey(jsonObject, "video_bitrate");
            // Variant data is carried in Cue fields: offsetX holds video_bitrate, offsetY holds
            // vertical_resolution, text holds the url, color holds drm_key, and bold holds the
            // isNotConstant check on video_bitrate_mode.
            cue.offsetX = endTime;
            final double value =
                doubleOfStringForKey(jsonObject, "vertical_resolution");
            cue.offsetY = value;
            final String url = stringOrNullForKey(jsonObject, "url");
            cue.text = url;
            final String drmKey = stringOrNullForKey(jsonObject, "drm_key");
            cue.color = drmKey;
            final boolean audioBitrateMode =
                ValueMapper.isNotConstant(jsonObject, "audio_bitrate_mode");
            final boolean videoBitrateMode =
                ValueMapper.isNotConstant(jsonObject, "video_bitrate_mode");
            cue.bold = videoBitrateMode;
            final boolean verticalResolutionMode =
                ValueMapper.isNotConstant(jsonObject,
                    "vertical_resolution_mode");
            // fontName is set after the add, which still works because the list holds the same Cue
            // object.
            cues.add(cue);
            cue.fontName = name;
          }
        }
      }
      format.cues = cues;
    }
    final JsonObject license = (JsonObject) content.get("license");
    // Autoplay needs an exact, case-sensitive match: ["web", "mobile_DRM"] gives true, while
    // ["Mobile"] gives false.
    final List<String> allowedDevices =
        (List) new StringListMapper(new ArrayList<>())
            .map((JsonArray) license.get("allowedDevices"));
    final boolean relinquish = allowedDevices.contains("mobile");
    final boolean relinquishDrm = allowedDevices.contains("mobile_DRM");
    final boolean autoPlay = relinquish || relinquishDrm;
    result.autoPlay = autoPlay;
    final JsonObject source = (JsonObject) license.get("source");
    final String videoPath = stringOrNullForKey(source, "url");
    final String imageUrl = stringOrNullForKey(source, "imageUrl");
    final String text = stringOrNullForKey(source, "text");
    final String copyright = stringOrNullForKey(source, "copyright");
    final String name = stringOrNullForKey(source, "name");
    result.category = name;
    final Map<VideoClipType, VideoFormat> sources =
        result.ads.sourcesByType;
    // Created up front, but kept only when logoUrl is non-empty and "position" is a JSON object;
    // otherwise providerLogo stays null.
    final Logotype logotype = new Logotype(PROVIDER_LOGO);
    final JsonObject providerLogoJson = (JsonObject) source.get(
        "providerLogo");
    final String url = stringOrNullForKey(
        providerLogoJson, "logoUrl");
    Object positionValue;
    Logotype providerLogo = null;
    // Short-circuit order means "position" is read only after the URL check passes; the assignment
    // inside the condition feeds positionJson.
    if (url != null && !url.isEmpty() && (positionValue
        = providerLogoJson.getOrNull("position")) instanceof JsonObject) {
      final JsonObject positionJson = (JsonObject) positionValue;
      // Only a value of exactly 1 counts, so top 1 and left 0 call valueOf(0, 1).
      final boolean top = integerForKey(positionJson, "top") == 1;
      final boolean left = integerForKey(positionJson, "left") == 1;
      final VideoLogotypePosition providerPosition =
          VideoLogotypePosition.valueOf(top ? 0 : 1, left ? 0 : 1);
      logotype.position = providerPosition;
      providerLogo = logotype;
    }
    // The provider logo is dropped when there is no WIDEO source.
    if (providerLogo != null) {
      if (sources.get(WIDEO) != null) {
        sources.get(WIDEO).logotypes.put(providerLogo.type, providerLogo);
      }
    }
    final VideoFormat wideoSource = result.ads.sourcesByType.get(WIDEO);
    final VideoRating ratingAll = VideoRating.RATING_ALL;
    final String defaultRating = ratingAll.toString();
    // A missing rating falls back to RATING_ALL's text, and the value is upper-cased before
    // lookup, so "abc" is looked up as "ABC".
    final String ratingValue = license.getStringOrNull("rating");
    final String upperCase =
        (ratingValue != null ? ratingValue : defaultRating)
            .toUpperCase();
    final VideoRating rating = VideoRating.valueOf(upperCase);
    result.rating = rating;
    // The icon is added only when a WIDEO source exists and the rating has an image name. It reads
    // the provider logo stored above, so the two blocks must stay in this order.
    if (wideoSource != null && rating != null
        && rating.imageName() != null) {
      final Logotype providerLogoSource =
          wideoSource.logotypes.get(PROVIDER_LOGO);
      // The rating icon moves right when the provider logo takes the top left corner
      final VideoLogotypePosition ratingPosition;
      if (providerLogoSource != null
          && providerLogoSource.position.equals(TOP_LEFT)) {
        ratingPosition = TOP_RIGHT;
      } else {
        ratingPosition = TOP_LEFT;
      }
      final Logotype ratingLogotype = new Logotype(ratingPosition,
          rating.imageName(), RATING_ICON);
      wideoSource.logotypes.put(ratingLogotype.type, ratingLogotype);
    }
    // With a default of 0 for the absent case, only a value of exactly 1 sets the flag; 2 leaves
    // it false.
    final boolean live = license.getIntOrDefault("geoIP", 0) == 1;
    result.live = live;
    final boolean adult = license.getIntOrDefault("adult", 0) == 1;
    result.adult = adult;
    final JsonObject meta = (JsonObject) content.get("meta");
    // Meta values land in fields named differently from their keys: addDate goes to genre, service
    // to director, title to year, UUID to country, OID to title, and OID_CKM_Media to description.
    final String description = stringOrNullForKey(meta, "description");
    final String addDate = stringOrNullForKey(meta, "addDate");
    result.genre = addDate;
    final String service = stringOrNullForKey(meta, "service");
    result.director = service;
    // Only the first element's url is used, and only when subtitles is a non-empty array;
    // otherwise cast is left as it was.
    final Object subtitles = meta.getOrNull("subtitles");
    final JsonArray subtitlesArray =
        subtitles instanceof JsonArray ? (JsonArray) subtitles : null;
    final JsonObject subtitlesJson =
        subtitlesArray != null && subtitlesArray.size() > 0
        ? subtitlesArray.getJsonObject(0)
        : null;
    if (subtitlesJson != null) {
      final String subtitlesUrl = stringOrNullForKey(subtitlesJson, "url");
      result.cast = subtitlesUrl;
    }
    final String title = stringOrNullForKey(meta, "title");
    result.year = title;
    final String gemiusStreamGA =
        stringOrNullForKey(meta, "gemiusStreamGA");
    final String country = stringOrNullForKey(meta, "UUID");
    result.country = country;
    final String metaImage = stringOrNullForKey(meta, "image");
    final String metaImageUrl = stringOrNullForKey(meta, "imageURL");
    final int duration = integerForKey(meta, "length");
    final String oid = stringOrNullForKey(meta, "OID");
    result.title = oid;
    // The integer is stored as text, so 4567 becomes "4567".
    final String number =
        Integer.toString(integerForKey(meta, "OID_CKM_Media"));
    result.description = number;
    final String licenseUrlPath =
        stringOrNullForKey(meta, "licenseurl");
    // language is set only when licenseurl is present, as BuildConfig.DRM_URL combined with that
    // path.
    if (licenseUrlPath != null) {
      final String language = StringConcat.concatTwo(
          BuildConfig.DRM_URL, licenseUrlPath);
      result.language = language;
    }
    final String fairPlayCertificateURL =
        stringOrNullForKey(meta, "fairPlayCertURL");
    final int postRoll = meta.getIntOrDefault("postRoll", 0);
    // Any positive nobanner value sets hd; zero, a negative value or the default of 0 leaves it
    // false.
    final boolean hd = meta.getIntOrDefault("nobanner", 0) > 0;
    result.hd = hd;
    final List<String> tags = (List) new StringListMapper(new ArrayList<>())
        .map((JsonArray) meta.get("tags"));
    result.tags = tags;
    final boolean productPlacement =
        meta.getIntOrDefault("productPlacement", 0) > 0;
    // This branch expects a WIDEO source and an Integer under productPlacementFinal: unboxing a
    // null throws NullPointerException, and a value of another type throws ClassCastException.
    if (productPlacement) {
      final Logotype placementLogotype = new Logotype(TOP_CENTER,
          "product_placement", PRODUCT_PLACEMENT, 4);
      final int productPlacementFinal = (Integer) meta.get(
          "productPlacementFinal");
      final Logotype placementFinalLogotype =
          new Logotype(TOP_CENTER, "product_placement_final",
              PRODUCT_PLACEMENT_FINAL, 0, productPlacementFinal);
      final Map<VideoLogotypeType, Logotype> logotypes =
          (result).ads.sourcesByType.get(WIDEO).logotypes;
      // Both placement logos go into the WIDEO map under their own types, replacing any earlier
      // logos of those types.
      logotypes.put(placementLogotype.type, placementLogotype);
      logotypes.put(placementFinalLogotype.type, placementFinalLogotype);
    }
    final List<TimeEntry> cuePointList = new ArrayList<>();
    // Without cuePoints the list stays empty; otherwise TimeMapper is built around the same list,
    // and its result becomes subtitles.
    if (!meta.containsKey("cuePoints")) {
      result.subtitles = cuePointList;
    } else {
      final List<TimeEntry> cuePoints =
          (List) new TimeMapper(cuePointList)
              .map((JsonArray) meta.get("cuePoints"));
      result.subtitles = cuePoints;
    }
    final JsonObject namespaceMeta =
        (JsonObject) ((JsonObject) content.get("config")).get("namespaceMeta");
    final String docOwner = stringOrNullForKey(namespaceMeta, "docOwner");
    result.subtitleLanguage = docOwner;
  }

  @Override
  public ApiResponse newObject() {
    return new VideoMetadata();
  }
}
