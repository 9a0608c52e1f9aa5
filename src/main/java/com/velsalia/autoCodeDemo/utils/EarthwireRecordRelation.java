/*
 * Keeps one status record per earthwire id. Since useRedis is the constant true, every read, write
 * and removal goes through RedisOpsUtils with the id turned into a string key, and the static map
 * is touched only in the other branch. The newIfNotExist methods and getEarthwireRecordById read
 * first and, when nothing is stored, build a default record, store it with put and return it.
 */
package com.velsalia.autoCodeDemo.utils;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.velsalia.autoCodeDemo.utils.redis.RedisOpsUtils;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接地刀闸关系
 */

public class EarthwireRecordRelation {
    private static ConcurrentHashMap<Integer, EarthwireRecordDTO> earthwireMap;
    static {
        earthwireMap = new ConcurrentHashMap<>();
    }

    /**
     * Constant switch for all methods; setting it to false moves every call onto earthwireMap,
     * which lives only in this JVM.
     */
    private static final boolean useRedis = true;

    /**
     * Builds a new map on each call from all Redis entries: keys become Integers ("12" becomes 12)
     * and values are cast to EarthwireRecordDTO, so a non-numeric key or another value type
     * throws. Changing the returned map does not change Redis.
     */
    public static ConcurrentHashMap<Integer, EarthwireRecordDTO> getManagerMap() {
        if (useRedis) {
            ConcurrentHashMap<Integer, EarthwireRecordDTO> realEarthwireMap = new ConcurrentHashMap<>();
            Map<Object, Object> allEarthwireStatus = RedisOpsUtils.getAllEarthwireStatus();
            for (Map.Entry<Object, Object> entry : allEarthwireStatus.entrySet()) {
                Integer id = Integer.valueOf(String.valueOf(entry.getKey()));
                EarthwireRecordDTO earthwireRecordDTO = (EarthwireRecordDTO) entry.getValue();
                realEarthwireMap.put(id, earthwireRecordDTO);
            }

            return realEarthwireMap;
        }else {
            return earthwireMap;
        }
    }

    public static void put(Integer id, EarthwireRecordDTO earthwireState) {
        if (useRedis) {
            RedisOpsUtils.setEarthwireStatus(String.valueOf(id), earthwireState);
        }else{
            earthwireMap.put(id, earthwireState);
        }

    }

    public static EarthwireRecordDTO get(Integer id) {
        EarthwireRecordDTO earthwireRecordDTO = null;
        if (useRedis) {
            earthwireRecordDTO = (EarthwireRecordDTO) RedisOpsUtils.getEarthwireStatus(String.valueOf(id));
        }else{
            earthwireRecordDTO = earthwireMap.get(id);
        }
        return earthwireRecordDTO;

    }

    public static void removeById(Integer id) {
        if (useRedis) {

            RedisOpsUtils.removeEarthwireStatus(String.valueOf(id));
        }else{
            earthwireMap.remove(id);
        }
    }

    public static void removeAll() {
        if (useRedis) {
            RedisOpsUtils.removeAllEarthwireStatus();
        }else{
            earthwireMap.clear();
        }
    }

    /**
     * 新建接地刀闸状态
     */
    public static EarthwireRecordDTO newIfNotExist(Integer earthwireId) {
        EarthwireRecordDTO earthwireState = get(earthwireId);
        // ObjectUtils.isEmpty counts null as missing, and a stored record is returned as it is.
        // The default has "0.0" coordinates, state 0, -1 for bat and batteryLevel, and the current
        // time.
        if (ObjectUtils.isEmpty(earthwireState)) {
            earthwireState = EarthwireRecordDTO.builder().earthwireId(earthwireId)
                    .longitude("0.0")
                    .latitude("0.0")
                    .state(0)
                    .bat(-1)
                    .batteryLevel(-1)
                    .dataTime(LocalDateTime.now()).build();
            // Storing before returning means a later get for this id finds these same defaults
            // rather than building new ones.
            put(earthwireId, earthwireState);
        }
        return earthwireState;
    }

    /**
     * Only the id is taken from the argument: a missing entry is created with that id and builder
     * defaults, and an existing one is returned unchanged, so the argument's other fields are
     * never stored.
     */
    public static EarthwireRecordDTO newIfNotExist(EarthwireRecordDTO earthwireRecordDTO) {
        Integer earthwireId = earthwireRecordDTO.getEarthwireId();
        EarthwireRecordDTO earthwireState =  get(earthwireId);
        if (ObjectUtils.isEmpty(earthwireState)) {
            earthwireState = EarthwireRecordDTO.builder().earthwireId(earthwireId).build();
            put(earthwireId, earthwireState);
        }
        return earthwireState;
    }


    /**
     * A null id returns null; otherwise a missing record goes to newIfNotExist, which looks the id
     * up a second time before storing the default.
     */
    public static EarthwireRecordDTO getEarthwireRecordById(Integer earthwireId) {
        if (earthwireId != null) {
            EarthwireRecordDTO earthwireState = get(earthwireId);
            if (earthwireState == null) {
                return newIfNotExist(earthwireId);
            }
            return earthwireState;
        }
        return null;
    }



}
