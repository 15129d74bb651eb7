/*
 * Lives in the test sources to give the login check two endpoints: me needs a token and returns
 * the resolved user, while open returns a fixed string without one.
 */
package com.dalsario.common;

import com.dalsario.common.annotation.Login;
import com.dalsario.common.annotation.LoginUser;
import com.dalsario.common.domain.AppUser;
import com.ruoyi.common.core.domain.ResResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The caller's part of J14/J15: a controller of another module under /api/app.
 */
@RestController
public class LoginTestController {

    @Login
    @GetMapping("/api/app/test/me")
    public ResResult<AppUser> me(@LoginUser AppUser user) {
        return ResResult.success(user);
    }

    @GetMapping("/api/app/test/open")
    public ResResult<String> open() {
        return ResResult.success("open");
    }
}
