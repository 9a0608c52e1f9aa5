/*
 * Turns packed degree-minute coordinate strings into decimal degrees, and checks whether a
 * coordinate string is a non-zero number.
 */
package com.velsalia.autoCodeDemo.utils;

import org.apache.http.util.TextUtils;

public class CoordinateConverterUtil {

    //把度分坐标专为度的坐标
    public static double DmTurnD(String jwd) {

        // Null, empty or two-character input gives 0.0 before any parsing.
        if (TextUtils.isEmpty(jwd) || jwd.length() == 2) {
            return 0.0;

        }

        //把度分坐标专为度的坐标
        if (jwd.contains("N")) {
            // With N the first two digits are degrees and the rest is divided by 600000, e.g.
            // "N30120000" gives 30 + 120000/600000 = 30.2.
            jwd = jwd.replace("N", "");
            String dd = jwd.substring(0, 2);
            String mm = jwd.substring(2);
            double d = Double.parseDouble(dd);
            double m = Double.parseDouble(mm);
            return d + m / 600000.0;

        } else if (jwd.contains("E")) {
            // With E three digits are degrees, e.g. "E120300000" gives 120 + 300000/600000 =
            // 120.5.
            jwd = jwd.replace("E", "");
            String dd = jwd.substring(0, 3);
            String mm = jwd.substring(3);
            double d = Double.parseDouble(dd);
            double m = Double.parseDouble(mm);

            return d + m / 600000.0;
        }
        // Strings with neither N nor E, such as S or W values, give 0.0.
        return 0.0;
    }

    /**
     * Non-numeric input and exactly zero both give false, e.g. "0.0" is false and "30.2" is true.
     */
    public static boolean isTrueCoordinate(String coordinate){
        try {
            double value = Double.parseDouble(coordinate);
            return value != 0.0;
        } catch (NumberFormatException e) {
            // 字符串不是有效的数字
            return false;
        }
    }

    public static void main(String[] args) {
        String a = "a";
        a = "b";
    }
}
