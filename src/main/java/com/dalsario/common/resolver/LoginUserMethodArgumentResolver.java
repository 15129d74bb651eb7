/*
 * Supplies controller parameters annotated with LoginUser by loading the user whose id
 * AuthorizationInterceptor stored under its userId request attribute. supportsParameter accepts
 * only such parameters whose type directly implements IAppUser, and resolveArgument then fetches
 * the user through IUserService.getUserById. When no id was stored, the argument resolves to null.
 */
package com.dalsario.common.resolver;

import com.dalsario.common.annotation.LoginUser;
import com.dalsario.common.domain.IAppUser;
import com.dalsario.common.interceptor.AuthorizationInterceptor;
import com.dalsario.common.service.IUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * <p>
 * 实现自定义参数的用户信息
 *
 */
@Component
public class LoginUserMethodArgumentResolver implements HandlerMethodArgumentResolver {
    @Autowired
    private IUserService userService;

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        boolean hasAnnotation = parameter.hasParameterAnnotation(LoginUser.class);
        if (hasAnnotation) {
            // getInterfaces lists only interfaces the class declares itself, so types inheriting
            // IAppUser through a superclass are not matched, nor is IAppUser itself.
            Class<?>[] paramInterfaces = parameter.getParameterType().getInterfaces();
            for (Class paramInterface : paramInterfaces) {
                if (paramInterface == IAppUser.class) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer, NativeWebRequest webRequest, WebDataBinderFactory binderFactory) throws Exception {
        // The later cast to Long holds because the interceptor stores a Long.
        Object object = webRequest.getAttribute(AuthorizationInterceptor.USER_KEY, RequestAttributes.SCOPE_REQUEST);
        if(object == null){
            return null;
        }

        // 获取用户信息
        return userService.getUserById((Long)object);
    }
}
