/*
 * Collects the settings of an embedded element as decoded from JSON: width, a list of images, a
 * title, a plugin string and embed details. Several Java names differ from their JSON keys through
 * @Json, so the key mapping lives in the annotations rather than the names.
 */
package pl.lordator.lib.api.onet.response.base;

import com.squareup.moshi.Json;

import java.util.List;

public class Parameters {
    public int width;
    public List<Image> image;
    @Json(name = "ust_plugin") public String ustPlugin;
    public String title;
    /**
     * Decoded from the JSON key "provider"; renaming the annotation, not the field, is what
     * changes which key fills it.
     */
    @Json(name = "provider") public String embedType;
    /**
     * Decoded from the JSON key "url".
     */
    @Json(name = "url") public String embedUrl;
    /**
     * embedCode and embed_code are separate fields, each bound to its own key as spelled, so a
     * response using one spelling fills only the matching field and callers wanting the embed code
     * may need to read both.
     */
    public String embedCode;
    public String embed_code;

    public String getEmbedCode() {
        return embedCode;
    }

    public String getEmbedType() {
        return embedType;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getEmbed_code() {
        return embed_code;
    }

    public List<Image> getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUstPlugin() {
        return ustPlugin;
    }

    public int getWidth() {
        return width;
    }

    public void setEmbedCode(String embedCode) {
        this.embedCode = embedCode;
    }

    public void setEmbedType(String embedType) {
        this.embedType = embedType;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public void setEmbed_code(String embed_code) {
        this.embed_code = embed_code;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUstPlugin(String ustPlugin) {
        this.ustPlugin = ustPlugin;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "Parameters(width=" + this.getWidth() + ", image=" + this.getImage() + ", ustPlugin=" + this.getUstPlugin() + ", title=" + this.getTitle() + ", embedType=" + this.getEmbedType() + ", embedUrl=" + this.getEmbedUrl() + ", embedCode=" + this.getEmbedCode() + ", embed_code=" + this.getEmbed_code() + ")";
    }
}
