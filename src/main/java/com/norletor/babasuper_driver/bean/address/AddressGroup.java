/*
 * Groups two address holders, StartAddress and EndAddress, that share one shape: a province, city
 * and area name, each with its own id, all as strings. The outer class has no fields or methods of
 * its own and only serves as a namespace, and each accessor just stores or returns one field.
 */
package com.norletor.babasuper_driver.bean.address;

public class AddressGroup {
    /**
     * Static, so an EndAddress is made without any AddressGroup instance; it has no link to a
     * StartAddress, so pairing a start with an end is up to the caller.
     */
    public static class EndAddress {

        /**
         * Each name and its id are separate fields: setting endAddressArea leaves endAddressAreaid
         * as it was, so a caller changing one level has to set both to keep them matching.
         */
        private String endAddressArea;
        private String endAddressAreaid;
        private String endAddressCity;
        private String endAddressCityid;
        private String endAddressProvince;
        /**
         * The ids are strings, so they are compared with equals rather than ==, and an unset one
         * is null.
         */
        private String endAddressProvinceid;

        public String getEndAddressArea() {
            return endAddressArea;
        }

        public String getEndAddressAreaid() {
            return endAddressAreaid;
        }

        public String getEndAddressCity() {
            return endAddressCity;
        }

        public String getEndAddressCityid() {
            return endAddressCityid;
        }

        public String getEndAddressProvince() {
            return endAddressProvince;
        }

        public String getEndAddressProvinceid() {
            return endAddressProvinceid;
        }

        public void setEndAddressArea(String endAddressArea) {
            this.endAddressArea = endAddressArea;
        }

        public void setEndAddressAreaid(String endAddressAreaid) {
            this.endAddressAreaid = endAddressAreaid;
        }

        public void setEndAddressCity(String endAddressCity) {
            this.endAddressCity = endAddressCity;
        }

        public void setEndAddressCityid(String endAddressCityid) {
            this.endAddressCityid = endAddressCityid;
        }

        public void setEndAddressProvince(String endAddressProvince) {
            this.endAddressProvince = endAddressProvince;
        }

        public void setEndAddressProvinceid(String endAddressProvinceid) {
            this.endAddressProvinceid = endAddressProvinceid;
        }
    }

    /**
     * Mirrors EndAddress with start-prefixed names; nothing ties the two classes together, so a
     * field added to one has to be added to the other by hand to keep them alike.
     */
    public static class StartAddress {

        private String startAddressArea;
        private String startAddressAreaid;
        private String startAddressCity;
        private String startAddressCityid;
        private String startAddressProvince;
        private String startAddressProvinceid;

        public String getStartAddressArea() {
            return startAddressArea;
        }

        public String getStartAddressAreaid() {
            return startAddressAreaid;
        }

        public String getStartAddressCity() {
            return startAddressCity;
        }

        public String getStartAddressCityid() {
            return startAddressCityid;
        }

        public String getStartAddressProvince() {
            return startAddressProvince;
        }

        public String getStartAddressProvinceid() {
            return startAddressProvinceid;
        }

        public void setStartAddressArea(String startAddressArea) {
            this.startAddressArea = startAddressArea;
        }

        public void setStartAddressAreaid(String startAddressAreaid) {
            this.startAddressAreaid = startAddressAreaid;
        }

        public void setStartAddressCity(String startAddressCity) {
            this.startAddressCity = startAddressCity;
        }

        public void setStartAddressCityid(String startAddressCityid) {
            this.startAddressCityid = startAddressCityid;
        }

        public void setStartAddressProvince(String startAddressProvince) {
            this.startAddressProvince = startAddressProvince;
        }

        public void setStartAddressProvinceid(String startAddressProvinceid) {
            this.startAddressProvinceid = startAddressProvinceid;
        }
    }
}
