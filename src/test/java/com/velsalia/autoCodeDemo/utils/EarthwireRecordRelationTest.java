/*
 * Runs inside the Spring context so the relation's store is live. It checks put, get, the full map
 * view and removal, plus the default record created for an unknown id.
 */
package com.velsalia.autoCodeDemo.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class EarthwireRecordRelationTest {

    @Test
    void putGetAndRemoveThroughRedis() {
        // The LocalDateTime with nanoseconds and the mixed field types must survive the round trip
        // for equals to hold.
        EarthwireRecordDTO dto = EarthwireRecordDTO.builder().recordId(7).earthwireId(90001)
                .earthwireModel("UT-0421B_M_4G").latitude("23123456N").csq(18).tenantId(5L)
                .dataTime(LocalDateTime.of(2026, 1, 2, 3, 4, 5, 600_000_000)).build();
        EarthwireRecordRelation.put(90001, dto);

        assertEquals(dto, EarthwireRecordRelation.get(90001));
        assertEquals(dto, EarthwireRecordRelation.getManagerMap().get(90001));
        EarthwireRecordRelation.removeById(90001);
        assertNull(EarthwireRecordRelation.get(90001));
    }

    @Test
    void unknownIdGetsStoredDefaultRecordAndNullIdNone() {
        // Clears any entry left by an earlier run so that the default-creation path is taken.
        EarthwireRecordRelation.removeById(90002);

        EarthwireRecordDTO created = EarthwireRecordRelation.getEarthwireRecordById(90002);
        assertEquals(0, created.getState());
        assertEquals(-1, created.getBat());
        assertEquals(created, EarthwireRecordRelation.get(90002));
        EarthwireRecordRelation.removeById(90002);
        // A null id yields null rather than a default record.
        assertNull(EarthwireRecordRelation.getEarthwireRecordById(null));
    }
}
