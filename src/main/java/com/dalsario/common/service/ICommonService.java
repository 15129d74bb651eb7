package com.dalsario.common.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 通用业务接口
 */
public interface ICommonService<T, REQ, RES> extends IService<T> {

    /**
     * 根据ID查询详情
     *
     * @param id 表ID
     * @return 具体业务实体
     */
    RES queryDetails(Integer id);

    /**
     * 根据ID删除
     *
     * @param id 表ID
     * @return true false
     */
    Boolean deleteBy(Integer id);

    /**
     * 根据ID假删除
     *
     * @param id 表ID
     * @return true false
     */
    Boolean fakeDelete(Integer id);

    /**
     * 修改自身表数据
     *
     * @param req 对外封装实体
     * @return true false
     */
    Boolean updateBy(REQ req);

    /**
     * 新增自表数据
     *
     * @param req 对外封装实体
     * @return true false
     */
    Boolean createBy(REQ req);

    /**
     * 自表Create/Update
     *
     * @param req 对外封装实体
     * @return true false
     */
    Boolean createOrUpdate(REQ req);

    /**
     * 修改状态
     *
     * @param id 表ID
     * @return true false
     */
    Boolean changeStatus(Integer id);
}
