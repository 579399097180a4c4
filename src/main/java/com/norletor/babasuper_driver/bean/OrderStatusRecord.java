package com.norletor.babasuper_driver.bean;

/**
 * Overrides every accessor of DictionaryResponse.DictionaryData.GoodsTypeItem with its own fields and never
 * calls super. Values set through this class live only here. Any state the base class holds in its
 * own fields is neither read nor written by these methods.
 */
public class OrderStatusRecord extends DictionaryResponse.DictionaryData.GoodsTypeItem {

    /**
     * createtime and updatetime are longs and read 0 when unset.
     */
    private long createtime;
    private String goodstype;
    private int id;
    private String status;
    private long updatetime;


    @Override
    public long getCreatetime() {
        return createtime;
    }

    @Override
    public String getGoodstype() {
        return goodstype;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public long getUpdatetime() {
        return updatetime;
    }

    @Override
    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    @Override
    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }
}
