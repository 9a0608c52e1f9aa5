/*
 * Unit tests for degree-minute string conversion and coordinate validity checks.
 */
package com.velsalia.autoCodeDemo.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CoordinateConverterUtilTest {

    @Test
    void dmTurnDConvertsLatitudeAndLongitude() {
        // Traced: 23 degrees plus 12.3456 minutes gives 23 + 12.3456 / 60 = 23.20576; likewise 113
        // + 30.0000 / 60 = 113.5.
        assertEquals(23.20576, CoordinateConverterUtil.DmTurnD("23123456N"), 1e-9);
        assertEquals(113.5, CoordinateConverterUtil.DmTurnD("113300000E"), 1e-9);
        assertEquals(0.0, CoordinateConverterUtil.DmTurnD(""));
        // Empty input and the S hemisphere both yield 0.0.
        assertEquals(0.0, CoordinateConverterUtil.DmTurnD("23123456S"));
    }

    @Test
    void isTrueCoordinateOnlyForNonZeroNumbers() {
        assertTrue(CoordinateConverterUtil.isTrueCoordinate("23.20576"));
        assertFalse(CoordinateConverterUtil.isTrueCoordinate("0"));
        assertFalse(CoordinateConverterUtil.isTrueCoordinate("abc"));
    }
}
