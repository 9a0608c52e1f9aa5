package com.velsalia.autoCodeDemo.common.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分页基础对象
 */
@ApiModel(value = "PageBean", description = "分页基础对象")
@Data
public class PageBean {

    /**
     * 页码
     */
    @ApiModelProperty("页码")
    private int page;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private int pageSize;

}
