/*
 * BaseMapper supplies the insert, updateById and deleteById calls that the fill test uses.
 */
package com.velsalia.autoCodeDemo.manage.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface FillTestMapper extends BaseMapper<FillTestEntity> {
}
