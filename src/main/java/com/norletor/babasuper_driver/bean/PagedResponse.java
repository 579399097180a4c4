/*
 * Holds one page of goods results: paging counters, a status code and message, and a list of
 * GoodsListItem entries, each wrapping a GoodsInfo. The outer class, the item class and GoodsInfo
 * all declare Serializable, so a page can go through standard Java serialization provided the List
 * set on it and GoodsInfo's inherited state are serializable too. Fields are plain stored values
 * read back unchanged.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

public class PagedResponse implements Serializable {

    private String code;
    /**
     * count, currentPage, pageCount and pageSize are independent ints defaulting to 0; nothing
     * here derives one from another, so pageCount, for example, is not recomputed from count and
     * pageSize.
     */
    private int count;
    private int currentPage;
    /**
     * Returned as the same List that was set, so edits made through getData change this page; null
     * until set.
     */
    private List<GoodsListItem> data;
    private String msg;
    private int pageCount;
    private int pageSize;
    private String queryType;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<GoodsListItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<GoodsListItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * 一条货物信息
     */
    public static class GoodsListItem implements Serializable {

        /**
         * Set independently of goodsId and baGoodsInfo; nothing keeps these fields in step.
         */
        private String driverCommonRouteId;
        private String driverCommonRouteName;
        private String goodsId;
        private GoodsInfo baGoodsInfo;
        private String goodsSourceType;
        /**
         * Primitive int defaulting to 0; stored as given with no range check.
         */
        private int itemType;

        public GoodsInfo getBaGoodsInfo() {
            return baGoodsInfo;
        }

        public String getDriverCommonRouteId() {
            return driverCommonRouteId;
        }

        public String getDriverCommonRouteName() {
            return driverCommonRouteName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsSourceType() {
            return goodsSourceType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setBaGoodsInfo(GoodsInfo baGoodsInfo) {
            this.baGoodsInfo = baGoodsInfo;
        }

        public void setDriverCommonRouteId(String driverCommonRouteId) {
            this.driverCommonRouteId = driverCommonRouteId;
        }

        public void setDriverCommonRouteName(String driverCommonRouteName) {
            this.driverCommonRouteName = driverCommonRouteName;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsSourceType(String goodsSourceType) {
            this.goodsSourceType = goodsSourceType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Builds text from every field of the item. The nested part comes from baGoodsInfo's own
         * toString, or prints null when it is unset, since string concatenation converts a null
         * reference to "null". The label at the front is a fixed literal.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "driverCommonRouteId='" + driverCommonRouteId + '\'' +
                    ", driverCommonRouteName='" + driverCommonRouteName + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", baGoodsInfo=" + baGoodsInfo +
                    ", goodsSourceType='" + goodsSourceType + '\'' +
                    ", itemType=" + itemType +
                    '}';
        }

        /**
         * Json解析
         */
        public static class GoodsInfo extends GoodsListResponse.GoodsItem implements Serializable {
        }
    }
}
