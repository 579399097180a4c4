package com.zalrotia.mylibrary.address_pickerview;

import java.util.List;

/**
 * Plain holder for a paged area lookup. The getters and setters store and return values as given,
 * with no checks or copies, so callers must handle a null code, msg or data.
 */
public class AreaResponse {

    private String code;
    private int count;
    private int currentPage;
    /**
     * The list is kept by reference. Changes made through getData() are seen by every holder of
     * this response.
     */
    private List<AreaInfo> data;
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

    public List<AreaInfo> getData() {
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

    public void setData(List<AreaInfo> data) {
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
     * One area entry. Names and ids for the province, city and area levels are all kept as
     * strings, so ids compare with equals() and are never parsed.
     */
    public static class AreaInfo {

        private String area;
        private String areaid;
        private String city;
        private String cityid;
        private String goodsRoute;
        private String province;
        private String provinceid;

        public String getArea() {
            return area;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getCity() {
            return city;
        }

        public String getCityid() {
            return cityid;
        }

        public String getGoodsRoute() {
            return goodsRoute;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setGoodsRoute(String goodsRoute) {
            this.goodsRoute = goodsRoute;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }
    }
}
