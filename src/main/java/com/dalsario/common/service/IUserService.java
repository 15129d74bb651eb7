package com.dalsario.common.service;

import com.dalsario.common.domain.IAppUser;

/**
 * 用户业务接口
 *
 */
public interface IUserService {

    /**
     * 通过userId获取用户信息
     */
    IAppUser getUserById(Long userId);
}
