/*
 * Rejects requests to handler methods marked with Login unless they carry a token whose claims
 * parse and have not expired, then stores the claims' subject as a Long user id in the userId
 * request attribute. The token is read from a header whose name AppTokenService supplies, falling
 * back to a request parameter of that same name. Failures throw ServiceException with status 401
 * rather than returning false.
 */
package com.dalsario.common.interceptor;

import com.ruoyi.common.exception.ServiceException;
import com.dalsario.common.annotation.Login;
import com.dalsario.common.service.AppTokenService;

import io.jsonwebtoken.Claims;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * <p>
 * 登录拦截
 *
 */
@Component
public class AuthorizationInterceptor implements HandlerInterceptor {
    @Autowired
    private AppTokenService tokenService;

    /**
     * Request attribute key shared with LoginUserMethodArgumentResolver, which reads the id back.
     */
    public static final String USER_KEY = "userId";

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Other handler types pass through unchecked.
        if (handler instanceof HandlerMethod) {
            Login annotation = ((HandlerMethod) handler).getMethodAnnotation(Login.class);
            if (annotation == null) {
                return true;
            }

            // 获取用户凭证
            String token = request.getHeader(tokenService.getHeader());
            if (StringUtils.isBlank(token)) {
                token = request.getParameter(tokenService.getHeader());
            }

            if (StringUtils.isBlank(token)) {
                throw new ServiceException(tokenService.getHeader() + "不能为空", HttpStatus.UNAUTHORIZED.value());
            }

            Claims claims = tokenService.getClaimByToken(token);
            // A null claim set counts as an invalid token, and only non-null claims reach the
            // expiry check.
            if (claims == null || tokenService.isTokenExpired(claims.getExpiration())) {
                throw new ServiceException("请重新登录", HttpStatus.UNAUTHORIZED.value());
            }

            // 设置userId到request里，后续根据userId，获取用户信息
            request.setAttribute(USER_KEY, Long.parseLong(claims.getSubject()));
        }
        return true;
    }
}
