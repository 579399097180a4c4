/*
 * Holds a wallet reply: paging fields, a code, a message, extra text and one WalletInfo object.
 * WalletInfo groups three nested parts, OrderStatistics counters, a CloudFundsAccount and a
 * PersonalProfile, next to its own amount and flag strings. Each level is a plain holder, so a
 * reader walks getData and then the nested getter, checking for null at each step since any level
 * may be unset.
 */
package com.norletor.babasuper_driver.bean;

/**
 * @Description 钱包的请求结果
 */
public class WalletResponse2 {

    private String code;
    /**
     * count, currentPage, pageCount and pageSize default to 0 and change only through their
     * setters.
     */
    private int count;
    private int currentPage;
    /**
     * A single object rather than a list, even though paging fields are present; nothing here ties
     * those fields to it.
     */
    private WalletInfo data;
    /**
     * Free text with no parsing; null until set.
     */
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

    /**
     * 钱包信息
     */
    public static class WalletInfo {

        /**
         * appBill, cloudFunds and perInfo are each null until their setters run, so reading a
         * counter needs both getData() and getAppBill() to be non-null.
         */
        private OrderStatistics appBill;
        private CloudFundsAccount cloudFunds;
        /**
         * Amounts such as this one, and balance, freeze and withdrawnAmount in CloudFundsAccount,
         * are Strings, so arithmetic on them needs an explicit parse by the caller, and a null or
         * non-numeric value fails there, not here.
         */
        private String favailableAmount;
        /**
         * A String, not a boolean; testing it is a text comparison.
         */
        private String isVipWallet;
        private String license;
        private PersonalProfile perInfo;
        /**
         * A String here, while LoginResponse.DriverInfo holds integral as Object; nothing converts
         * one into the other.
         */
        private String totalIntegral;

        public OrderStatistics getAppBill() {
            return appBill;
        }

        public CloudFundsAccount getCloudFunds() {
            return cloudFunds;
        }

        public String getFavailableAmount() {
            return favailableAmount;
        }

        public String getIsVipWallet() {
            return isVipWallet;
        }

        public String getLicense() {
            return license;
        }

        public PersonalProfile getPerInfo() {
            return perInfo;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        /**
         * Stores the reference given, so later changes to that OrderStatistics object show through
         * getAppBill.
         */
        public void setAppBill(OrderStatistics appBill) {
            this.appBill = appBill;
        }

        public void setCloudFunds(CloudFundsAccount cloudFunds) {
            this.cloudFunds = cloudFunds;
        }

        public void setFavailableAmount(String favailableAmount) {
            this.favailableAmount = favailableAmount;
        }

        public void setIsVipWallet(String isVipWallet) {
            this.isVipWallet = isVipWallet;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setPerInfo(PersonalProfile perInfo) {
            this.perInfo = perInfo;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        /**
         * 订单统计
         */
        public static class OrderStatistics {

            /**
             * Five independent int counters, each 0 until set. No total is kept, so a sum over
             * them, say 2+3+0+1+0=6, must be computed by the caller.
             */
            private int evaluate;
            private int finished;
            private int settlement;
            private int transport;
            private int unusual;

            public int getEvaluate() {
                return evaluate;
            }

            public int getFinished() {
                return finished;
            }

            public int getSettlement() {
                return settlement;
            }

            public int getTransport() {
                return transport;
            }

            public int getUnusual() {
                return unusual;
            }

            /**
             * Accepts any int, negatives included; there is no range check.
             */
            public void setEvaluate(int evaluate) {
                this.evaluate = evaluate;
            }

            public void setFinished(int finished) {
                this.finished = finished;
            }

            public void setSettlement(int settlement) {
                this.settlement = settlement;
            }

            public void setTransport(int transport) {
                this.transport = transport;
            }

            public void setUnusual(int unusual) {
                this.unusual = unusual;
            }
        }

        /**
         * 云账户资金信息
         */
        public static class CloudFundsAccount {

            /**
             * accountStatus and failReason are independent Strings; nothing here clears failReason
             * when accountStatus changes.
             */
            private String accountStatus;
            private String balance;
            private String failReason;
            private String freeze;
            private String merchantId;
            private String withdrawnAmount;

            public String getAccountStatus() {
                return accountStatus;
            }

            public String getBalance() {
                return balance;
            }

            public String getFailReason() {
                return failReason;
            }

            public String getFreeze() {
                return freeze;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public String getWithdrawnAmount() {
                return withdrawnAmount;
            }

            /**
             * Setters store the argument unchanged, null included; no setter here updates another
             * field.
             */
            public void setAccountStatus(String accountStatus) {
                this.accountStatus = accountStatus;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setFailReason(String failReason) {
                this.failReason = failReason;
            }

            public void setFreeze(String freeze) {
                this.freeze = freeze;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public void setWithdrawnAmount(String withdrawnAmount) {
                this.withdrawnAmount = withdrawnAmount;
            }
        }

        /**
         * 基本个人信息
         */
        public static class PersonalProfile {

            private String authentication;
            private String avatorurl;
            /**
             * dealCount, dealDistance and score are Strings, so ordering or summing them needs
             * parsing first; compared as text, "10" sorts before "9".
             */
            private String dealCount;
            private String dealDistance;
            /**
             * isBindWechat and wechatName are set separately, so one may be present without the
             * other.
             */
            private String isBindWechat;
            /**
             * mobile, realname, avatorurl and authentication repeat field names from
             * LoginResponse.DriverInfo, but the two classes share no type, so copying between them
             * is done field by field.
             */
            private String mobile;
            private String realname;
            private String score;
            private String wechatName;

            public String getAuthentication() {
                return authentication;
            }

            public String getAvatorurl() {
                return avatorurl;
            }

            public String getDealCount() {
                return dealCount;
            }

            public String getDealDistance() {
                return dealDistance;
            }

            public String getIsBindWechat() {
                return isBindWechat;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealname() {
                return realname;
            }

            public String getScore() {
                return score;
            }

            public String getWechatName() {
                return wechatName;
            }

            public void setAuthentication(String authentication) {
                this.authentication = authentication;
            }

            public void setAvatorurl(String avatorurl) {
                this.avatorurl = avatorurl;
            }

            public void setDealCount(String dealCount) {
                this.dealCount = dealCount;
            }

            public void setDealDistance(String dealDistance) {
                this.dealDistance = dealDistance;
            }

            public void setIsBindWechat(String isBindWechat) {
                this.isBindWechat = isBindWechat;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            /**
             * Kept as a String with no range or format check.
             */
            public void setScore(String score) {
                this.score = score;
            }

            public void setWechatName(String wechatName) {
                this.wechatName = wechatName;
            }
        }
    }
}
