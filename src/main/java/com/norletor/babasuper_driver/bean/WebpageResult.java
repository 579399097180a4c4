/*
 * Holds a page-configuration reply: a message and a result code wrapping one config object. That
 * object lists content entries and logo entries and carries a few text settings. Every class is a
 * bean with a no-argument constructor. Setters store the given value or list reference, and
 * getters return it unchanged, so a list is shared with whoever set it. All classes implement
 * Serializable without a serialVersionUID, so the JVM computes one from each class's fields, and
 * changing those fields stops earlier serialized copies from reading back.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;
import java.util.List;

public class WebpageResult implements Serializable {

    private String msg;
    private WebpageConfig result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public WebpageConfig getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(WebpageConfig result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

   /**
    * Config payload. Both lists are null until set and may also be empty, so callers need both
    * checks before iterating.
    */
   public static class WebpageConfig implements Serializable {

       private List<WebpageContent> baWebpageContent;//内容列表
        private List<WebpageLogo> baWebpageLogo;//Logo列表
        /**
         * Text setting passed through exactly as sent.
         */
        private String driverFreightInsurance;//驾驶员货物保险
        /**
         * Text that this class does not check or parse as a URL.
         */
        private String driverHeavyUrl;//重量设置
        private String driverLightUrl;//体积设置
        /**
         * Status kept as a String rather than a boolean, so callers compare it against the literal
         * the reply uses.
         */
        private String isSaveContact;//地址薄状态

       public List<WebpageContent> getBaWebpageContent() {
           return baWebpageContent;
       }

       public List<WebpageLogo> getBaWebpageLogo() {
           return baWebpageLogo;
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

       public String getIsSaveContact() {
           return isSaveContact;
       }

       public void setBaWebpageContent(List<WebpageContent> baWebpageContent) {
           this.baWebpageContent = baWebpageContent;
       }

       public void setBaWebpageLogo(List<WebpageLogo> baWebpageLogo) {
           this.baWebpageLogo = baWebpageLogo;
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

       public void setIsSaveContact(String isSaveContact) {
           this.isSaveContact = isSaveContact;
       }

       /**
        * Has the same ten fields as WebpageContent, but the two are distinct types. A list of one
        * cannot be assigned to the other without copying each entry across.
        */
       public static class WebpageLogo implements Serializable {

           /**
            * A long that reads 0 when the reply omits it.
            */
           private long createtime;//创建时间
           private int id;//id
           private String status;//状态
           /**
            * An int that reads 0 when absent; no values are defined for it here.
            */
           private int terminalType;//终端类型
           private String webpageClassify;//网页分类
           private String webpagePicContent;//网页图片内容
           /**
            * Order held as text, so sorting on it directly is lexicographic and puts "10" before
            * "2". Parse it to a number first to get numeric order.
            */
           private String webpagePicOrder;//网页图片顺序
           private String webpagePicType;//网页图片类型
           private String webpagePicUrl;//网页图片url
           private String webpagePicWords;//网页图片文字描述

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

       /**
        * Content entry with the same fields and defaults as WebpageLogo. A change to one class is
        * not reflected in the other.
        */
       public static class WebpageContent implements Serializable {

           private long createtime;//创建时间
           /**
            * An int id that reads 0 when absent, so an entry with id 0 cannot be told apart from
            * an unset one.
            */
           private int id;//id
           private String status;//状态
           private int terminalType;//终端类型
           private String webpageClassify;//网页分类
           private String webpagePicContent;//网页图片内容
           /**
            * Same text-ordering caveat as in WebpageLogo: "10" sorts before "2" unless the value
            * is parsed before comparing.
            */
           private String webpagePicOrder;//网页图片顺序
           private String webpagePicType;//网页图片类型
           private String webpagePicUrl;//网页图片url
           private String webpagePicWords;//网页图片描述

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
