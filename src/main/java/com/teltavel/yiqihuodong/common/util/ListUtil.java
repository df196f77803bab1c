/*
 * Treats a null list as empty, with size zero.
 */
package com.teltavel.yiqihuodong.common.util;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
