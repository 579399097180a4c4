package com.zalrotia.mylibrary.util;

/**
 * The decimal-input watcher under the name ConditionSelectDialog uses.
 */
public class EditTextUtils extends DecimalTextWatcherUtils {
}
