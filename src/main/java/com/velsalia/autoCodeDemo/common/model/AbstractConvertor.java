/*
 * Generic contract for converting between a DTO type and an entity type, one object or a whole
 * list at a time.
 */
package com.velsalia.autoCodeDemo.common.model;

import java.util.List;

/**
 * 转换器接口
 */
public interface AbstractConvertor<DTO, ENTITY> {

    DTO entity2dto(ENTITY entity);

    ENTITY dto2entity(DTO dto);

    List<DTO> entitylist2dto(List<ENTITY> entityList);

    List<ENTITY> dtolist2entity(List<DTO> entityList);

}
