/*
 * Holds a paged reply whose payload is a WalletInfo: code, msg, extra and queryType strings,
 * paging counters and the data object. WalletInfo gathers balances (available, freeze, withdraw),
 * a bank card count, one BankCardRecord, a list of WebpageBanner entries and a few URL and status
 * fields. Reading a card number goes getData().getBankcardRecord().getCardNo(), and each step is
 * null if its setter never ran.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

public class PagedDataResponse implements Serializable {

    private String code;
    /**
     * count, currentPage, pageCount and pageSize default to 0, and none is derived from another:
     * with count 45 and pageSize 20 three pages would be needed, yet pageCount holds only whatever
     * was set, and currentPage is never checked against it.
     */
    private int count;
    private int currentPage;
    /**
     * Despite the paging fields, data is a single WalletInfo object, not a list.
     */
    private WalletInfo data;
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

    public WalletInfo getData() {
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

    public void setData(WalletInfo data) {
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

    public static class WalletInfo {

        /**
         * getAdvertisementInfo returns this same list reference, which is null until set, so
         * iterating it needs a null check.
         */
        private List<WebpageBanner> advertisementInfo;
        /**
         * Balances are doubles, so decimal arithmetic on them can carry binary rounding, e.g. 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double available;
        /**
         * An int count kept separately from bankcardRecord, which holds a single card; nothing
         * ties this count to that record.
         */
        private int bankCars;
        private BankCardRecord bankcardRecord;
        private String driverFreightInsurance;
        private String driverHeavyUrl;
        private String driverLightUrl;
        private double freeze;
        /**
         * An int flag defaulting to 0 when unset; this class gives no meaning to its values.
         */
        private int payPwdStatus;
        private double withdraw;

        public List<WebpageBanner> getAdvertisementInfo() {
            return advertisementInfo;
        }

        public double getAvailable() {
            return available;
        }

        public int getBankCars() {
            return bankCars;
        }

        public BankCardRecord getBankcardRecord() {
            return bankcardRecord;
        }

        public String getDriverFreightInsurance() {
            return driverFreightInsurance;
        }

        public String getDriverHeavyUrl() {
            return driverHeavyUrl;
        }

        public String getDriverLightUrl() {
            return driverLightUrl;
        }

        public double getFreeze() {
            return freeze;
        }

        public int getPayPwdStatus() {
            return payPwdStatus;
        }

        public double getWithdraw() {
            return withdraw;
        }

        public void setAdvertisementInfo(List<WebpageBanner> advertisementInfo) {
            this.advertisementInfo = advertisementInfo;
        }

        /**
         * The setter takes an int and widens it into the double field, so any value stored through
         * it is whole: setAvailable(12) makes getAvailable() return 12.0.
         */
        public void setAvailable(int available) {
            this.available = available;
        }

        public void setBankCars(int bankCars) {
            this.bankCars = bankCars;
        }

        public void setBankcardRecord(BankCardRecord bankcardRecord) {
            this.bankcardRecord = bankcardRecord;
        }

        public void setDriverFreightInsurance(String driverFreightInsurance) {
            this.driverFreightInsurance = driverFreightInsurance;
        }

        public void setDriverHeavyUrl(String driverHeavyUrl) {
            this.driverHeavyUrl = driverHeavyUrl;
        }

        public void setDriverLightUrl(String driverLightUrl) {
            this.driverLightUrl = driverLightUrl;
        }

        /**
         * Same int-to-double widening as setAvailable: setFreeze(5) reads back as 5.0.
         */
        public void setFreeze(int freeze) {
            this.freeze = freeze;
        }

        public void setPayPwdStatus(int payPwdStatus) {
            this.payPwdStatus = payPwdStatus;
        }

        /**
         * Also widens an int, so this setter stores only whole amounts.
         */
        public void setWithdraw(int withdraw) {
            this.withdraw = withdraw;
        }

        /**
         * Card details are strings, so a card number keeps any leading zeros it has, which an int
         * or long would drop.
         */
        public static class BankCardRecord {

            private String bankName;
            private String cardNo;
            private String withdrawId;

            public String getBankName() {
                return bankName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getWithdrawId() {
                return withdrawId;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setWithdrawId(String withdrawId) {
                this.withdrawId = withdrawId;
            }
        }

        /**
         * One banner entry; the list holding these keeps whatever order it was set with, and
         * nothing here sorts by webpagePicOrder. That field is a string, so sorting on it as text
         * puts "10" before "9" unless it is parsed first.
         */
        public static class WebpageBanner {

            /**
             * A long defaulting to 0, with no unit or epoch checked here.
             */
            private long createtime;
            private int id;
            private String status;
            /**
             * An int code with no value range enforced.
             */
            private int terminalType;
            private String webpageClassify;
            private String webpagePicContent;
            private String webpagePicOrder;
            private String webpagePicType;
            private String webpagePicUrl;
            private String webpagePicWords;

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public int getTerminalType() {
                return terminalType;
            }

            public String getWebpageClassify() {
                return webpageClassify;
            }

            public String getWebpagePicContent() {
                return webpagePicContent;
            }

            public String getWebpagePicOrder() {
                return webpagePicOrder;
            }

            public String getWebpagePicType() {
                return webpagePicType;
            }

            public String getWebpagePicUrl() {
                return webpagePicUrl;
            }

            public String getWebpagePicWords() {
                return webpagePicWords;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTerminalType(int terminalType) {
                this.terminalType = terminalType;
            }

            public void setWebpageClassify(String webpageClassify) {
                this.webpageClassify = webpageClassify;
            }

            public void setWebpagePicContent(String webpagePicContent) {
                this.webpagePicContent = webpagePicContent;
            }

            public void setWebpagePicOrder(String webpagePicOrder) {
                this.webpagePicOrder = webpagePicOrder;
            }

            public void setWebpagePicType(String webpagePicType) {
                this.webpagePicType = webpagePicType;
            }

            public void setWebpagePicUrl(String webpagePicUrl) {
                this.webpagePicUrl = webpagePicUrl;
            }

            public void setWebpagePicWords(String webpagePicWords) {
                this.webpagePicWords = webpagePicWords;
            }
        }
    }
}
