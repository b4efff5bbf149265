/*
 * Holds eleven pieces of metadata attached to a content item, with mutable public fields, plain
 * getters and setters, and a nested builder. The builder collects values one call at a time and,
 * in build, hands them to the all-argument constructor in the same positional order, so the
 * builder and the constructor must stay aligned. Nothing is validated or defaulted: any property
 * never given to the builder or the constructor stays null. Lists and the image are stored as the
 * references passed in, with no copy made here.
 */
package pl.lordator.lib.api.onet.response.newsday;

import java.util.List;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Kind;

public class ExtraData {
    public String listService;
    public String solrOldUrl;
    /**
     * The caller's list instance is kept, so later changes to that list by the caller show up
     * through getChannelsUuids; the same holds for catalogs and contentSources.
     */
    public List<String> channelsUuids;
    public Image originalImage;
    public Kind kind;
    public String topicName;
    public String topicPath;
    public String serviceUuid;
    public List<Uuid> catalogs;
    public List<Uuid> contentSources;
    public String mvpId;

    /**
     * Parameter order is what build relies on; several neighbours share the type String
     * (topicName, topicPath, serviceUuid), so swapping two of them would still compile but would
     * put values into the wrong fields.
     */
    public ExtraData(
            String listService,
            String solrOldUrl,
            List<String> channelsUuids,
            Image originalImage,
            Kind kind,
            String topicName,
            String topicPath,
            String serviceUuid,
            List<Uuid> catalogs,
            List<Uuid> contentSources,
            String mvpId
    ) {
        this.listService = listService;
        this.solrOldUrl = solrOldUrl;
        this.channelsUuids = channelsUuids;
        this.originalImage = originalImage;
        this.kind = kind;
        this.topicName = topicName;
        this.topicPath = topicPath;
        this.serviceUuid = serviceUuid;
        this.catalogs = catalogs;
        this.contentSources = contentSources;
        this.mvpId = mvpId;
    }

    public List<Uuid> getCatalogs() {
        return this.catalogs;
    }

    public List<String> getChannelsUuids() {
        return this.channelsUuids;
    }

    public List<Uuid> getContentSources() {
        return this.contentSources;
    }

    public Kind getKind() {
        return this.kind;
    }

    public String getListService() {
        return this.listService;
    }

    public String getMvpId() {
        return this.mvpId;
    }

    public Image getOriginalImage() {
        return this.originalImage;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getSolrOldUrl() {
        return this.solrOldUrl;
    }

    public String getTopicName() {
        return this.topicName;
    }

    public String getTopicPath() {
        return this.topicPath;
    }

    public void setCatalogs(List<Uuid> catalogs) {
        this.catalogs = catalogs;
    }

    public void setChannelsUuids(List<String> channelsUuids) {
        this.channelsUuids = channelsUuids;
    }

    public void setContentSources(List<Uuid> contentSources) {
        this.contentSources = contentSources;
    }

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public void setListService(String listService) {
        this.listService = listService;
    }

    public void setMvpId(String mvpId) {
        this.mvpId = mvpId;
    }

    public void setOriginalImage(Image originalImage) {
        this.originalImage = originalImage;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setSolrOldUrl(String solrOldUrl) {
        this.solrOldUrl = solrOldUrl;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicPath(String topicPath) {
        this.topicPath = topicPath;
    }

    /**
     * Returns a fresh builder each call, so builders are never shared between callers.
     */
    public static ExtraDataBuilder builder() {
        return new ExtraDataBuilder();
    }

    /**
     * Each setter stores its argument and returns this for chaining; calling the same setter twice
     * keeps only the last value, and the builder can be reused to build several instances from the
     * same state.
     */
    public static class ExtraDataBuilder {
        public String listService;
        public String solrOldUrl;
        public List<String> channelsUuids;
        public Image originalImage;
        public Kind kind;
        public String topicName;
        public String topicPath;
        public String serviceUuid;
        public List<Uuid> catalogs;
        public List<Uuid> contentSources;
        public String mvpId;

        /**
         * Arguments follow the constructor's order exactly; any field not set through a chained
         * call is passed as null, for example calling only kind(...) yields an object whose other
         * ten fields are null.
         */
        public ExtraData build() {
            return new ExtraData(this.listService, this.solrOldUrl, this.channelsUuids, this.originalImage, this.kind, this.topicName, this.topicPath, this.serviceUuid, this.catalogs, this.contentSources, this.mvpId);
        }

        public ExtraDataBuilder catalogs(List<Uuid> catalogs) {
            this.catalogs = catalogs;
            return this;
        }

        public ExtraDataBuilder channelsUuids(List<String> channelsUuids) {
            this.channelsUuids = channelsUuids;
            return this;
        }

        public ExtraDataBuilder contentSources(List<Uuid> contentSources) {
            this.contentSources = contentSources;
            return this;
        }

        public ExtraDataBuilder kind(Kind kind) {
            this.kind = kind;
            return this;
        }

        public ExtraDataBuilder listService(String listService) {
            this.listService = listService;
            return this;
        }

        public ExtraDataBuilder mvpId(String mvpId) {
            this.mvpId = mvpId;
            return this;
        }

        public ExtraDataBuilder originalImage(Image originalImage) {
            this.originalImage = originalImage;
            return this;
        }

        public ExtraDataBuilder serviceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public ExtraDataBuilder solrOldUrl(String solrOldUrl) {
            this.solrOldUrl = solrOldUrl;
            return this;
        }

        public ExtraDataBuilder topicName(String topicName) {
            this.topicName = topicName;
            return this;
        }

        public ExtraDataBuilder topicPath(String topicPath) {
            this.topicPath = topicPath;
            return this;
        }

        public String toString() {
            // Prints the builder's pending values, not a built object, so it shows null for every
            // property not yet set.
            return "ExtraData.ExtraDataBuilder(listService=" + this.listService + ", solrOldUrl=" + this.solrOldUrl + ", channelsUuids=" + this.channelsUuids + ", originalImage=" + this.originalImage + ", kind=" + this.kind + ", topicName=" + this.topicName + ", topicPath=" + this.topicPath + ", serviceUuid=" + this.serviceUuid + ", catalogs=" + this.catalogs + ", contentSources=" + this.contentSources + ", mvpId=" + this.mvpId + ")";
        }
    }
}
