/*
 * Unit tests for copying tenant, department, user and station ids from request headers or from
 * another DTO. They use a mock request and whole-DTO equality, so every field is checked at once.
 */
package com.velsalia.autoCodeDemo.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class HeaderProcessorTest {

    /** tenantId、organId、userId 请求头，无 stationId */
    private MockHttpServletRequest request() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("tenantId", "1");
        request.addHeader("organId", "2");
        request.addHeader("userId", "3");
        return request;
    }

    private EarthwireRecordDTO ids(Long tenantId, Long organId, Long userId, Long stationId) {
        return EarthwireRecordDTO.builder().tenantId(tenantId).organId(organId).userId(userId).stationId(stationId).build();
    }

    @Test
    void processDTOTakesHeadersKeepsSetIdsAndDefaultsToZero() {
        EarthwireRecordDTO dto = EarthwireRecordDTO.builder().userId(9L).build();
        HeaderProcessor.processDTO(dto, request());
        // userId 9 was already set and wins over header 3; the missing stationId header becomes 0.
        assertEquals(ids(1L, 2L, 9L, 0L), dto);
    }

    @Test
    void processQOLeavesOrganAndUserAtZero() {
        EarthwireRecordDTO qo = new EarthwireRecordDTO();
        HeaderProcessor.processQO(qo, request());
        // Only tenantId comes from the headers here; organId and userId headers exist but still
        // end up 0.
        assertEquals(ids(1L, 0L, 0L, 0L), qo);
    }

    @Test
    void copyUserInfoCopiesTheFourIds() {
        EarthwireRecordDTO source = ids(1L, 2L, 3L, 4L);
        source.setEarthwireId(5);
        EarthwireRecordDTO destination = new EarthwireRecordDTO();
        HeaderProcessor.copyUserInfo(source, destination);
        // earthwireId 5 is not copied, so the destination equals a DTO holding only the four ids.
        assertEquals(ids(1L, 2L, 3L, 4L), destination);
    }
}
