/*
 * Fills audit timestamps during MyBatis-Plus writes: create_time on insert and update_time on
 * update, each as the current time in epoch milliseconds.
 */
package com.velsalia.autoCodeDemo.component.mybatis;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

@Component
public class MybatisPlusMetaObjectHandler implements MetaObjectHandler {
    /**
     * Strict fill writes only when the entity declares the field with an insert fill and its value
     * is still null, so a time the caller already set is kept.
     */
    @Override
    public void insertFill(MetaObject metaObject) {
        // 使用MetaObject原理 可查看 MybatisPlus 源码

        //插入
        strictInsertFill(metaObject, "create_time", Long.class, LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /**
     * Same strict rule for updates: update_time is written only if it is configured for update
     * fill and currently null.
     */
    @Override
    public void updateFill(MetaObject metaObject) {
        // 使用MetaObject原理 可查看 MybatisPlus 源码

        //更新
        strictUpdateFill(metaObject, "update_time", Long.class,LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }
}
