/*
 * Compares two dotted version strings part by part as whole numbers and reports whether the second
 * is newer.
 */
package com.talvotec.libbase.utils;

import android.text.TextUtils;

/**
 * 字符串处理类
 */

@SuppressWarnings("unused")
public class StringUtils{

    /**
     * 比较两个版本号：newV 较新返回 1，相同返回 0，否则返回 -1
     */
    public static int compare(String oldV, String newV) {
        // Empty or null input on either side gives -1, the same answer as an older newV.
        if (TextUtils.isEmpty(oldV) || TextUtils.isEmpty(newV)) {
            return -1;
        }
        // Trimmed text that is equal returns before any parsing, so identical strings that contain
        // letters still give 0.
        if (oldV.trim().equals(newV.trim())) {
            return 0;
        }
        String temp1 = oldV.trim();
        String temp2 = newV.trim();
        // Dots become commas so one split handles both separators; "1.2,3" splits into 1, 2 and 3.
        temp1 = temp1.replace(".", ",");
        temp2 = temp2.replace(".", ",");
        String[] temp1Array = temp1.split(",");
        String[] temp2Array = temp2.split(",");

        // Parts are compared from left to right as numbers, so compare("1.9", "1.10") gives 1
        // because 10 is above 9.
        int minLen = temp1Array.length > temp2Array.length ? temp2Array.length : temp1Array.length;

        for (int i = 0; i < minLen; i++) {
            String temp = temp1Array[i].trim();
            // An empty part, as in "1..2", counts as 0, while a part that is not a number, such as
            // "2b", makes parseInt throw NumberFormatException.
            int temp1Len = TextUtils.isEmpty(temp) ? 0 : Integer.parseInt(temp);
            temp = temp2Array[i].trim();
            int temp2Len = TextUtils.isEmpty(temp) ? 0 : Integer.parseInt(temp);
            if (temp1Len < temp2Len) {
                return 1;
            } else if (temp1Len > temp2Len) {
                return -1;
            } else {
                continue;
            }
        }
        // Extra parts on either side count only if one is above zero. For example,
        // compare("1.2", "1.2.1") gives 1, compare("1.2.1", "1.2") gives -1, and compare("1.2",
        // "1.2.0") gives 0.
        if (temp1Array.length < temp2Array.length) {
            for (int i = temp1Array.length; i < temp2Array.length; i++) {
                String temp = temp2Array[i].trim();
                int tempLen = TextUtils.isEmpty(temp) ? 0 : Integer.parseInt(temp);
                if (tempLen > 0) {
                    return 1;
                }
            }
        } else {
            for (int i = temp2Array.length; i < temp1Array.length; i++) {
                String temp = temp1Array[i].trim();
                int tempLen = TextUtils.isEmpty(temp) ? 0 : Integer.parseInt(temp);
                if (tempLen > 0) {
                    return -1;
                }
            }
        }
        return 0;
    }
}
