/*
 * Servlet filter that buffers each response body and passes it, as UTF-8 text with the request
 * URI, to ResponseRouter.filter. It writes back the router's result when that result differs. URIs
 * listed in the excludedUris init parameter skip the buffering and go straight down the chain.
 */
package com.dalsario.common.filter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.ContentCachingResponseWrapper;

/**
 * 响应过滤器：返回数据交由 ResponseRouter 处理
 */
public class ResponseFilter implements Filter {

    private List<String> excludedUris = Collections.emptyList();

    @Override
    public void init(FilterConfig filterConfig) {
        // Comma-separated with no trimming, so "/a, /b" stores " /b" with a leading space that
        // never matches a URI.
        String param = filterConfig.getInitParameter("excludedUris");
        if (StringUtils.isNotBlank(param)) {
            excludedUris = Arrays.asList(param.split(","));
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        String requestUri = ((HttpServletRequest) request).getRequestURI();
        // Exact string match on the URI; prefixes and patterns are not matched.
        if (excludedUris.contains(requestUri)) {
            chain.doFilter(request, response);
            return;
        }
        ContentCachingResponseWrapper wrapper = new ContentCachingResponseWrapper((HttpServletResponse) response);
        chain.doFilter(request, wrapper);
        String body = new String(wrapper.getContentAsByteArray(), StandardCharsets.UTF_8);
        String filtered = new ResponseRouter().filter(body, requestUri);
        if (!filtered.equals(body)) {
            // Clears the cached body so the rewritten text replaces it rather than being appended.
            wrapper.resetBuffer();
            wrapper.getOutputStream().write(filtered.getBytes(StandardCharsets.UTF_8));
        }
        // Without this the client receives nothing, since the wrapper holds all output in its
        // cache.
        wrapper.copyBodyToResponse();
    }
}
