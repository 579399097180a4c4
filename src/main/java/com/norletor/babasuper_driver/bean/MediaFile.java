/*
 * Describes one image or video file by path, type, dimensions, size, name and add time, and treats
 * two instances as equal when the paths match ignoring case and the add times are the same.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;

/**
 * 功能描述：多媒体实体对象（包含video，image）
 */
public class MediaFile implements Serializable {
    public String path;//文件路径
    public String mimeType;//类型
    public int width;//图片宽度
    public int height;//图片高度
    public long size;//文件大小
    public String name;//文件名称
    public long addTime;//文件添加时间

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        // A non-MediaFile argument throws ClassCastException here, gets logged, and falls through
        // to Object identity, which returns false for it.
        try {
            MediaFile other = (MediaFile) o;
            return (this.path == null ? other.path == null : this.path.equalsIgnoreCase(other.path))
                    && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // XORs the high and low 32 bits of addTime; 0x100000002 gives 3. Equal objects share
        // addTime, so their hashes agree.
        return (int) (addTime ^ (addTime >>> 32));
    }
}
