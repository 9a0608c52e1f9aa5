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
    private static ConcurrentHashMap<Integer, EarthwireRecordDTO> EarthwireMap;
    static {
        EarthwireMap = new ConcurrentHashMap<>();
    }

    private static final boolean useRedis = true;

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
            return EarthwireMap;
        }
    }

    public static void put(Integer id, EarthwireRecordDTO EarthwireState) {
        if (useRedis) {
            RedisOpsUtils.setEarthwireStatus(String.valueOf(id), EarthwireState);
        }else{
            EarthwireMap.put(id, EarthwireState);
        }

    }

    public static EarthwireRecordDTO get(Integer id) {
        EarthwireRecordDTO earthwireRecordDTO = null;
        if (useRedis) {
            earthwireRecordDTO = (EarthwireRecordDTO) RedisOpsUtils.getEarthwireStatus(String.valueOf(id));
        }else{
            earthwireRecordDTO = EarthwireMap.get(id);
        }
        return earthwireRecordDTO;

    }

    public static void removeById(Integer id) {
        if (useRedis) {

            RedisOpsUtils.removeEarthwireStatus(String.valueOf(id));
        }else{
            EarthwireMap.remove(id);
        }
    }

    public static void removeAll() {
        if (useRedis) {
            RedisOpsUtils.removeAllEarthwireStatus();
        }else{
            EarthwireMap.clear();
        }
    }

    /**
     * 新建接地刀闸状态
     */
    public static EarthwireRecordDTO newIfNotExist(Integer EarthwireId) {
        EarthwireRecordDTO EarthwireState = get(EarthwireId);
        if (ObjectUtils.isEmpty(EarthwireState)) {
            EarthwireState = EarthwireRecordDTO.builder().earthwireId(EarthwireId)
                    .longitude("0.0")
                    .latitude("0.0")
                    .state(0)
                    .bat(-1)
                    .batteryLevel(-1)
                    .dataTime(LocalDateTime.now()).build();
            put(EarthwireId, EarthwireState);
        }
        return EarthwireState;
    }

    public static EarthwireRecordDTO newIfNotExist(EarthwireRecordDTO earthwireRecordDTO) {
        Integer EarthwireId = earthwireRecordDTO.getEarthwireId();
        EarthwireRecordDTO EarthwireState =  get(EarthwireId);
        if (ObjectUtils.isEmpty(EarthwireState)) {
            EarthwireState = EarthwireRecordDTO.builder().earthwireId(EarthwireId).build();
            put(EarthwireId, EarthwireState);
        }
        return EarthwireState;
    }


    public static EarthwireRecordDTO getEarthwireRecordById(Integer earthwireId) {
        if (earthwireId != null) {
            EarthwireRecordDTO EarthwireState = get(earthwireId);
            if (EarthwireState == null) {
                EarthwireState = newIfNotExist(earthwireId);
                return EarthwireState;
            }
            return EarthwireState;
        }
        return null;
    }



}
