/*
 * Holds paged earnings data: an envelope of status strings and paging counters around one
 * ProxyEarningsData. That payload carries two earnings totals and a list of ProxyMember entries. A
 * reader walks from the response to the data, then to the list, then to each member, and each link
 * can be null when its setter was not called. Totals and per-member prices are Strings, so any
 * arithmetic, or any check that the totals agree with the list, must parse them in the caller.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class ProxyEarningsPageResponse {

    private String code;
    private int count;
    private int currentPage;
    private ProxyEarningsData data;
    private String extra;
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

    public ProxyEarningsData getData() {
        return data;
    }

    public String getExtra() {
        return extra;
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

    public void setData(ProxyEarningsData data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public static class ProxyEarningsData {

        private String accumulatedEarnings;
        /**
         * Stored and returned by reference, and null if never set, so iterate only after a null
         * check. Nothing ties count or pageSize in the outer object to this list's size.
         */
        private List<ProxyMember> myProxyList;
        /**
         * Like accumulatedEarnings, todatyEarnings is text rather than a number and is returned
         * unchanged.
         */
        private String todatyEarnings;

        public String getAccumulatedEarnings() {
            return accumulatedEarnings;
        }

        public List<ProxyMember> getMyProxyList() {
            return myProxyList;
        }

        public String getTodatyEarnings() {
            return todatyEarnings;
        }

        public void setAccumulatedEarnings(String accumulatedEarnings) {
            this.accumulatedEarnings = accumulatedEarnings;
        }

        public void setMyProxyList(List<ProxyMember> myProxyList) {
            this.myProxyList = myProxyList;
        }

        public void setTodatyEarnings(String todatyEarnings) {
            this.todatyEarnings = todatyEarnings;
        }

        /**
         * One entry of the member list. authentication and id are ints that read 0 when never set,
         * so a 0 cannot distinguish an unset value from a real zero.
         */
        public static class ProxyMember {

            private int authentication;
            private String flongNumber;
            private int id;
            private String mobile;
            /**
             * price is text, so summing members' prices to compare with the totals above needs
             * parsing first.
             */
            private String price;
            private String userName;

            public int getAuthentication() {
                return authentication;
            }

            public String getFlongNumber() {
                return flongNumber;
            }

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPrice() {
                return price;
            }

            public String getUserName() {
                return userName;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setFlongNumber(String flongNumber) {
                this.flongNumber = flongNumber;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
