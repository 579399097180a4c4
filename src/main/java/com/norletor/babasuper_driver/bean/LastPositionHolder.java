/*
 * Keeps the last chosen filter-menu option indexes in static fields shared process-wide; each
 * starts at 0 until reassigned.
 */
package com.norletor.babasuper_driver.bean;

public class LastPositionHolder {
    /**
     * 筛选菜单排序最后一次选择的选项
     */
    public static int paiXuLastPosition = 0;

    /**
     *筛选菜单货物状态中最后一次待选的选项
     */
    public static int goodsTypeLastPosition = 0;

    /**
     * 筛选菜单重量中最后一次被点击的选项
     */
    public static int weightLastPosition = 0;
    /**
     * 筛选菜单体积中最后一次被点击的选项
     */
    public static int volumeLastPosition = 0;
}
