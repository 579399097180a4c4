/*
 * Models an advert reply as three nested levels: AdvertResponse holds msg, resultCode and an
 * AdvertData, AdvertData holds one Advertisement, and Advertisement holds the advert's own fields.
 * Reaching an advert takes getResult().getAdvertMap(), and either step returns null if its setter
 * was never called, so callers must check both. Every class is plain accessors with no validation.
 */
package com.norletor.babasuper_driver.bean;

public class AdvertResponse {

    private String msg;
    private AdvertData result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public AdvertData getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(AdvertData result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public static class AdvertData {

        /**
         * A single Advertisement rather than a list, so this reply carries at most one advert.
         */
        private Advertisement advertMap;

        public Advertisement getAdvertMap() {
            return advertMap;
        }

        public void setAdvertMap(Advertisement advertMap) {
            this.advertMap = advertMap;
        }

        /**
         * Static nested, so instances can be made without an enclosing AdvertData; the two are
         * linked only through setAdvertMap.
         */
        public static class Advertisement {

            private int adpositionId;
            private String advertName;
            private String advertUrl;
            /**
             * Held as a long and 0 until set, as is showTimeBegin; this class applies no unit or
             * range check, so any conversion to a date belongs to the caller.
             */
            private long createTime;
            private int id;
            /**
             * linkUrl and advertUrl are stored exactly as given; neither is checked for being
             * non-null or well formed.
             */
            private String linkUrl;
            private String media;
            private long showTimeBegin;
            /**
             * An int defaulting to 0; nothing here sorts by it, so any ordering is left to whoever
             * reads it.
             */
            private int sort;
            private String status;
            private String type;

            public int getAdpositionId() {
                return adpositionId;
            }

            public String getAdvertName() {
                return advertName;
            }

            public String getAdvertUrl() {
                return advertUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getMedia() {
                return media;
            }

            public long getShowTimeBegin() {
                return showTimeBegin;
            }

            public int getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public void setAdpositionId(int adpositionId) {
                this.adpositionId = adpositionId;
            }

            public void setAdvertName(String advertName) {
                this.advertName = advertName;
            }

            public void setAdvertUrl(String advertUrl) {
                this.advertUrl = advertUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setMedia(String media) {
                this.media = media;
            }

            public void setShowTimeBegin(long showTimeBegin) {
                this.showTimeBegin = showTimeBegin;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
