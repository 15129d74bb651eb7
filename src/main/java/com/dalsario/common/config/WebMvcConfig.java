/*
 * Wires the request pipeline for the web API. AuthorizationInterceptor runs only for paths under
 * /api/app/. The LoginUser argument resolver is added to Spring MVC's resolvers. ResponseFilter
 * wraps everything under /api/ except the URIs passed to it as a comma-separated init parameter.
 */
package com.dalsario.common.config;

import com.dalsario.common.filter.ResponseFilter;
import com.dalsario.common.interceptor.AuthorizationInterceptor;
import com.dalsario.common.resolver.LoginUserMethodArgumentResolver;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {
    @Autowired
    private AuthorizationInterceptor authorizationInterceptor;
    @Autowired
    private LoginUserMethodArgumentResolver loginUserHandlerMethodArgumentResolver;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Paths outside /api/app/, such as admin endpoints, never reach this interceptor.
        registry.addInterceptor(authorizationInterceptor).addPathPatterns("/api/app/**");//拦截所有app接口
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> argumentResolvers) {
        // Appended after Spring's built-in resolvers, so it applies to parameters those do not
        // already claim.
        argumentResolvers.add(loginUserHandlerMethodArgumentResolver);
    }


    /**
     * 注册响应过滤器
     * @return
     */
    @Bean
    public FilterRegistrationBean responseFilterRegistration() {
        // Built with new, not injected, so ResponseFilter is not created as a Spring bean by this
        // registration.
        FilterRegistrationBean registration = new FilterRegistrationBean(new ResponseFilter());

        registration.addUrlPatterns("/api/*");
        List<String> excludedUris = new ArrayList<>();
                excludedUris.add("/api/admin/orders/psychic/export");      // 后台导出接口不经过ResponseFilter
        // The list is joined into one comma-separated string. With the single entry the value is
        // just that path; a second entry would become "a,b".
        registration.addInitParameter("excludedUris", StringUtils.join(excludedUris, ","));

        return registration;
    }
}
