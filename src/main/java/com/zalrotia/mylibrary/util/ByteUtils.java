package com.zalrotia.mylibrary.util;

/**
 * byte2String under the name VipUploadUCerPicActivity uses; the same as CommonUtils'.
 */
public class ByteUtils extends CommonUtils {
}
