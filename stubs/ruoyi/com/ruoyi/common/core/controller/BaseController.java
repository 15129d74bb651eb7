package com.ruoyi.common.core.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ruoyi.common.core.domain.ResResult;
import com.ruoyi.common.core.page.TableDataInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Small replacement of the RuoYi framework class: paging and result helpers for controllers.
 */
public class BaseController {

    /**
     * Pages the next query when the request has pageNum and pageSize.
     */
    protected void startPage() {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        // Paging starts only when both parameters are digit strings, and this stub ignores sort
        // parameters, unlike RuoYi, which also applies orderByColumn and isAsc.
        if (NumberUtils.isDigits(pageNum) && NumberUtils.isDigits(pageSize)) {
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    protected <T> TableDataInfo<T> toDataTable(List<?> list) {
        TableDataInfo<T> rspData = new TableDataInfo<>();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        rspData.setTotal(new PageInfo<>(list).getTotal());
        return rspData;
    }

    protected ResResult toResult(Boolean result) {
        return Boolean.TRUE.equals(result) ? ResResult.success(null) : ResResult.error(500, "操作失败");
    }
}
