package com.zalrotia.mylibrary.utils;

import com.zalrotia.mylibrary.util.DateUtil;

/**
 * DateUtil's current-date defaults under the name BillStatisticsActivity uses.
 */
public class DateUtils extends DateUtil {
}
