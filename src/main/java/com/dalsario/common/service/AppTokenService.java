/*
 * Reads the token header name and the HMAC secret from the app.jwt properties, and checks signed
 * JWTs with that secret.
 */
package com.dalsario.common.service;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Service;

/**
 * 用户端令牌：请求头名称与签名秘钥来自 application.yml 的 app.jwt
 */
@Slf4j
@Data
@Service
@ConfigurationProperties("app.jwt")
public class AppTokenService {

    private String header;

    private String secret;

    /**
     * 解析令牌，无法解析或验签失败时返回 null
     */
    public Claims getClaimByToken(String token) {
        try {
            // The secret's UTF-8 bytes form the HMAC key. parseClaimsJws also rejects a token past
            // its exp claim, so expired, forged and empty tokens all end in the catch below.
            return Jwts.parserBuilder()
                    .setSigningKey(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8)))
                    .build()
                    .parseClaimsJws(token)
                    .getBody();
        } catch (JwtException | IllegalArgumentException e) {
            log.debug("token校验失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 令牌是否过期
     */
    public boolean isTokenExpired(Date expiration) {
        // True when the date is strictly earlier than now; a null date throws
        // NullPointerException.
        return expiration.before(new Date());
    }
}
