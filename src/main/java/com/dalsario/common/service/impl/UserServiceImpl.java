/*
 * Resolves a user id to its zny_user row through the mapper's selectById, which yields null when
 * no row has that id.
 */
package com.dalsario.common.service.impl;

import com.dalsario.common.dao.AppUserDao;
import com.dalsario.common.domain.IAppUser;
import com.dalsario.common.service.IUserService;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class UserServiceImpl implements IUserService {

    private AppUserDao appUserDao;

    @Override
    public IAppUser getUserById(Long userId) {
        return appUserDao.selectById(userId);
    }
}
