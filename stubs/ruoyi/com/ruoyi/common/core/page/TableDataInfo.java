package com.ruoyi.common.core.page;

import java.util.List;

import lombok.Data;

/**
 * Small replacement of the RuoYi framework class: one page of rows with the total.
 */
@Data
public class TableDataInfo<T> {

    private long total;
    private List<?> rows;
    private int code;
    private String msg;
}
