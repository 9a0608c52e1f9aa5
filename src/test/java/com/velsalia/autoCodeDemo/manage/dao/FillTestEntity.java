/*
 * Maps one row of fill_test; the field names match the snake_case columns directly.
 */
package com.velsalia.autoCodeDemo.manage.dao;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 测试用实体：create_time、update_time 由 MybatisPlusMetaObjectHandler 填充
 */
@Data
@TableName("fill_test")
public class FillTestEntity {

    /**
     * The database generates the id, and MyBatis-Plus writes it back onto the entity after insert;
     * the test relies on that.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String name;

    @TableField(fill = FieldFill.INSERT)
    private Long create_time;

    @TableField(fill = FieldFill.UPDATE)
    private Long update_time;
}
