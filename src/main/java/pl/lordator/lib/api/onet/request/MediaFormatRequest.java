/*
 * Carries a device string and a video id, and Moshi writes videoId under the JSON key given in its
 * @Json annotation instead of the Java name. The builder supplies a default device through
 * $default$device() when none was set, while the plain constructor applies no default.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;

public class MediaFormatRequest {

  public String device;

  @Json(name = "ID_Publikacji")
  public String videoId;

  public MediaFormatRequest(String device, String videoId) {
    this.device = device;
    this.videoId = videoId;
  }

  public static MediaFormatRequestBuilder builder() {
    return new MediaFormatRequestBuilder();
  }

  public static class MediaFormatRequestBuilder {
    /**
     * device$set records whether device() was called, so an explicit device(null) stays null in
     * build() rather than being replaced by the default.
     */
    public boolean device$set;
    public String device$value;
    public String videoId;

    public MediaFormatRequestBuilder() {
    }

    public MediaFormatRequest.MediaFormatRequestBuilder device(String device) {
      this.device$value = device;
      this.device$set = true;
      return this;
    }

    public MediaFormatRequest.MediaFormatRequestBuilder videoId(String videoId) {
      this.videoId = videoId;
      return this;
    }

    public MediaFormatRequest build() {
      String device$value = this.device$value;
      if (!this.device$set) {
        device$value = MediaFormatRequest.$default$device();
      }

      return new MediaFormatRequest(device$value, videoId);
    }

    /**
     * Prints device$value, which is null for an unset device even though build() would use
     * "mobile".
     */
    public String toString() {
      return "MediaFormatRequest.MediaFormatRequestBuilder(device$value=" + this.device$value + ", videoId=" + this.videoId + ")";
    }
  }

  public String getDevice() {
    return this.device;
  }

  public String getVideoId() {
    return this.videoId;
  }

  public void setDevice(String device) {
    this.device = device;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  public String toString() {
    return "MediaFormatRequest(device=" + this.getDevice() + ", videoId=" + this.getVideoId() + ")";
  }

  public static String $default$device() {
    return "mobile";
  }
}
