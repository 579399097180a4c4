/*
 * Holds the three-level region tree the picker walks: provinces hold cities, and cities hold
 * areas. Each node carries a display label, a value reported as its id, and a status flag. Only
 * status has a setter; the picker sets it along the picked path.
 */
package com.zalrotia.mylibrary.address_pickerview;

import java.util.List;

/**
 * One province of the three-level region data (assets address_regions*.json). status marks the
 * row the picker shows as chosen.
 */
public class ProvinceBean {

    private String label;
    private String value;
    private boolean status;
    /**
     * May be null or empty. The picker treats both as a province without cities, and a pick on it
     * ends the selection.
     */
    private List<CityBean> children;

    public List<CityBean> getChildren() {
        return children;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Used as the province id in presets built from the current location.
     */
    public String getValue() {
        return value;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class CityBean {

        private String label;
        private String value;
        private boolean status;
        /**
         * Null or empty means a city pick ends the selection.
         */
        private List<AreaBean> children;

        public List<AreaBean> getChildren() {
            return children;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public static class AreaBean {

            private String label;
            private String value;
            private boolean status;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
