/*
 * Maps one row of the AreaTable table through xUtils database annotations, binding each field to
 * the column named in its @Column.
 */
package com.norletor.babasuper_driver.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 功能描述：地区数据库bean
 */
@Table(name = "AreaTable")
public class AreaTable {

    /**
     * Marked as the id column; unlike the other columns it has no getter or setter in this class.
     */
    @Column(isId = true, name = "id")
    private int id;

    /**
     * pid, regionId and type are all stored as text, so comparisons and lookups on them are string
     * matches.
     */
    @Column(name = "pid")
    private String pid;

    @Column(name = "regionId")
    private String regionId;

    @Column(name = "regionName")
    private String regionName;

    @Column(name = "type")
    private String type;

    public String getPid() {
        return pid;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getType() {
        return type;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setType(String type) {
        this.type = type;
    }


}
