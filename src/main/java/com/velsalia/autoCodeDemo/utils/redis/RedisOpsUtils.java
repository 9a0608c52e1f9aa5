/*
 * Exposes static get, put and delete calls on one fixed hash, through a template captured when
 * Spring creates this component.
 */
package com.velsalia.autoCodeDemo.utils.redis;

import java.util.Map;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis操作工具类：地线部件状态存于一个hash中，key为部件id
 */
@Component
public class RedisOpsUtils {

    private static final String EARTHWIRE_STATUS_KEY = "earthwire:status";

    /**
     * Static so the static methods can reach it; it stays null, and every call throws
     * NullPointerException, until Spring has constructed this bean.
     */
    private static RedisTemplate<String, Object> redisTemplate;

    public RedisOpsUtils(RedisTemplate<String, Object> redisTemplate) {
        RedisOpsUtils.redisTemplate = redisTemplate;
    }

    public static Map<Object, Object> getAllEarthwireStatus() {
        return redisTemplate.opsForHash().entries(EARTHWIRE_STATUS_KEY);
    }

    public static void setEarthwireStatus(String id, Object status) {
        redisTemplate.opsForHash().put(EARTHWIRE_STATUS_KEY, id, status);
    }

    public static Object getEarthwireStatus(String id) {
        // Returns null when the id has no entry.
        return redisTemplate.opsForHash().get(EARTHWIRE_STATUS_KEY, id);
    }

    public static void removeEarthwireStatus(String id) {
        redisTemplate.opsForHash().delete(EARTHWIRE_STATUS_KEY, id);
    }

    public static void removeAllEarthwireStatus() {
        // Deletes the whole hash key, dropping every id at once.
        redisTemplate.delete(EARTHWIRE_STATUS_KEY);
    }
}
