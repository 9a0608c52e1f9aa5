/*
 * Fills identity fields on request objects by reflection. For each of tenantId, organId, userId
 * and stationId, a null or zero value is replaced from the request header of the same name, or
 * with 0L when that header is empty or absent. processQO takes only tenantId and stationId from
 * headers. Both methods stop at the first exception and only log it, so the fields after it stay
 * untouched.
 */
package com.velsalia.autoCodeDemo.utils;

import java.lang.reflect.Field;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;

public class HeaderProcessor {
    private static final Logger log = LoggerFactory.getLogger(HeaderProcessor.class);

    /**
     * Fields are handled in the order tenantId, organId, userId, stationId. getDeclaredField
     * searches only the runtime class, so a field inherited from a superclass throws
     * NoSuchFieldException. The (long) cast unboxes a Long, and any other boxed type throws
     * ClassCastException; both end up in the catch below.
     */
    public static void processDTO(Object dto, HttpServletRequest request) {

        try {
            // 检查租户ID是否存在，若不存在则从请求头获取
            Field tenantIdField = dto.getClass().getDeclaredField("tenantId");
            // Lets reflection read and write the field even when it is private.
            tenantIdField.setAccessible(true);
            // 检查租户ID是否存在
            long currentTenantId = tenantIdField.get(dto) == null ? 0 : (long) tenantIdField.get(dto);
            if (currentTenantId == 0) {
                String tenantIdValue = request.getHeader("tenantId");
                if (!StringUtils.isEmpty(tenantIdValue)) {
                    // Header "42" sets 42L; a non-numeric header throws NumberFormatException,
                    // which ends the method with organId, userId and stationId unchanged.
                    tenantIdField.set(dto, Long.parseLong(tenantIdValue));
                } else {
                    // Writing 0L turns a null field into 0, so a field that reaches this point is
                    // no longer null.
                    tenantIdField.set(dto, 0L); // 默认租户ID为0
                }
            }

// 检查组织ID是否存在，若不存在则从请求头获取
            Field organIdField = dto.getClass().getDeclaredField("organId");
            organIdField.setAccessible(true);
            // 检查公司地区ID是否存在
            long currentOrganId = organIdField.get(dto) == null ? 0 : (long) organIdField.get(dto);
            if (currentOrganId == 0) {
                String organIdValue = request.getHeader("organId");
                if (!StringUtils.isEmpty(organIdValue)) {
                    organIdField.set(dto, Long.parseLong(organIdValue));
                } else {
                    organIdField.set(dto, 0L); // 默认组织ID为0
                }
            }

// 检查用户ID是否存在，若不存在则从请求头获取
            Field userIdField = dto.getClass().getDeclaredField("userId");
            userIdField.setAccessible(true);
            // 检查用户ID是否存在
            long currentUserId = userIdField.get(dto) == null ? 0 : (long) userIdField.get(dto);
            if (currentUserId == 0) {
                String userIdValue = request.getHeader("userId");
                if (!StringUtils.isEmpty(userIdValue)) {
                    userIdField.set(dto, Long.parseLong(userIdValue));
                } else {
                    userIdField.set(dto, 0L); // 默认用户ID为0
                }
            }

// 检查站点ID是否存在，若不存在则从请求头获取
            Field stationIdField = dto.getClass().getDeclaredField("stationId");
            stationIdField.setAccessible(true);
            // 检查站点ID是否存在
            long currentStationId = stationIdField.get(dto) == null ? 0 : (long) stationIdField.get(dto);
            if (currentStationId == 0) {
                String stationIdValue = request.getHeader("stationId");
                if (!StringUtils.isEmpty(stationIdValue)) {
                    stationIdField.set(dto, Long.parseLong(stationIdValue));
                } else {
                    stationIdField.set(dto, 0L); // 默认站点ID为0
                }
            }
        } catch (Exception e) {
            // Concatenation logs only the exception's toString, not its stack trace, and the
            // caller gets no sign that filling stopped partway.
            log.error("processDTO报错：" + e);
        }
    }

    /**
     * Same steps and failure handling as processDTO, except that an unset organId or userId
     * becomes 0L in both branches, so those two headers are read but their values are not used.
     */
    public static void processQO(Object dto, HttpServletRequest request) {
        try {

            // 检查租户ID是否存在，若不存在则从请求头获取
            Field tenantIdField = dto.getClass().getDeclaredField("tenantId");
            tenantIdField.setAccessible(true);
            // 检查租户ID是否存在
            long currentTenantId = tenantIdField.get(dto) == null ? 0 : (long) tenantIdField.get(dto);
            if (currentTenantId == 0) {
                String tenantIdValue = request.getHeader("tenantId");
                if (!StringUtils.isEmpty(tenantIdValue)) {
                    tenantIdField.set(dto, Long.parseLong(tenantIdValue));
                } else {
                    tenantIdField.set(dto, 0L); // 默认租户ID为0
                }
            }

            // 检查公司地区ID是否存在，若不存在则从请求头获取
            Field organIdField = dto.getClass().getDeclaredField("organId");
            organIdField.setAccessible(true);
            // 检查公司地区ID是否存在
            long currentOrganId = organIdField.get(dto) == null ? 0 : (long) organIdField.get(dto);
            if (currentOrganId == 0) {
                String organIdValue = request.getHeader("organId");
                if (!StringUtils.isEmpty(organIdValue)) {
                    organIdField.set(dto, 0L); // 在QO中organId默认为0
                } else {
                    organIdField.set(dto, 0L); // 默认组织ID为0
                }
            }

            // 检查用户ID是否存在，若不存在则从请求头获取
            Field userIdField = dto.getClass().getDeclaredField("userId");
            userIdField.setAccessible(true);
            // 检查用户ID是否存在
            long currentUserId = userIdField.get(dto) == null ? 0 : (long) userIdField.get(dto);
            if (currentUserId == 0) {
                String userIdValue = request.getHeader("userId");
                if (!StringUtils.isEmpty(userIdValue)) {
                    userIdField.set(dto, 0L); // 在QO中userId默认为0
                } else {
                    userIdField.set(dto, 0L); // 默认用户ID为0
                }
            }

            // 检查站点ID是否存在，若不存在则从请求头获取
            Field stationIdField = dto.getClass().getDeclaredField("stationId");
            stationIdField.setAccessible(true);
            // 检查站点ID是否存在
            long currentStationId = stationIdField.get(dto) == null ? 0 : (long) stationIdField.get(dto);
            if (currentStationId == 0) {
                String stationIdValue = request.getHeader("stationId");
                if (!StringUtils.isEmpty(stationIdValue)) {
                    // stationId, like tenantId, comes from its header here, e.g. "5" gives 5L.
                    stationIdField.set(dto, Long.parseLong(stationIdValue));
                } else {
                    stationIdField.set(dto, 0L); // 默认站点ID为0
                }
            }
        } catch (Exception e) {
            log.error("processQO报错：" + e);
        }
    }

    /**
     * Copies source into a new UserInfoQO and then that into destination, so only properties
     * UserInfoQO has, with matching names and compatible types, get through. copyProperties works
     * through getter/setter pairs and skips any property that lacks either side.
     */
    public static void copyUserInfo(Object source, Object destination) {
        // 创建 UserInfoQO 对象并赋值
        UserInfoQO userInfoQO = new UserInfoQO();
        // 使用 BeanUtils 复制属性
        BeanUtils.copyProperties(source, userInfoQO);
        // 将复制后的属性赋值给目标对象
        BeanUtils.copyProperties(userInfoQO, destination);
    }
}
