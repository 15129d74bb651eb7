/*
 * Service contract for configuration rows keyed by an integer type: update, re-sort, look up by
 * type, delete, and list by classify string.
 */
package com.dalsario.common.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.dalsario.common.domain.SystemConfig;

import java.util.Collection;

public interface SystemConfigService extends IService<SystemConfig> {

    Boolean update(SystemConfig systemConfig);

    Boolean changeSort(Integer type, Integer sort);

    SystemConfig findByType(Integer type);

    Boolean delete(Integer id);

    Collection findByClassify(String classify);
}
