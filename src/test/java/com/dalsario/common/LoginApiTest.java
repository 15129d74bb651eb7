/*
 * Sends real HTTP requests to check the login rule. A @Login handler under /api/app refuses
 * requests without a valid JWT and hands the matching zny_user row to its @LoginUser parameter. A
 * handler without @Login answers without a token.
 */
package com.dalsario.common;

import static org.assertj.core.api.Assertions.assertThat;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * Jobs J14/J15: the login check on @Login handlers under /api/app and the @LoginUser parameter.
 */
class LoginApiTest extends ApiTest {

    /**
     * The program's own secret, so tokens built here pass its signature check.
     */
    @Value("${app.jwt.secret}")
    private String secret;

    /**
     * Signs with HMAC using the given secret, with the user id as subject; a negative
     * expiresInMillis yields a token that has already expired.
     */
    private String token(String secret, long userId, long expiresInMillis) {
        return Jwts.builder().setSubject(String.valueOf(userId))
                .setExpiration(new Date(System.currentTimeMillis() + expiresInMillis))
                .signWith(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8))).compact();
    }

    private Map me(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("token", token);
        return rest.exchange("/api/app/test/me", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody();
    }

    @Test
    void validTokenInHeaderOrParameterGivesTheUserRow() {
        jdbc.update("INSERT INTO zny_user (user_id) VALUES (41)");
        String token = token(secret, 41, 60_000);

        // JSON numbers this small arrive as Integer in the map, hence 41 and not 41L.
        assertThat((Map) me(token).get("data")).containsEntry("userId", 41);
        Map byParameter = rest.getForObject("/api/app/test/me?token=" + token, Map.class);
        assertThat((Map) byParameter.get("data")).containsEntry("userId", 41);
    }

    @Test
    void refusesMissingForgedAndExpiredTokens() {
        assertThat(rest.getForObject("/api/app/test/me", Map.class)).containsEntry("code", 401).containsEntry("msg", "token不能为空");
        // A token signed with a different key and one that expired a minute ago both get 401 with
        // the same re-login message, unlike a missing token.
        assertThat(me(token("another-secret-of-at-least-32-bytes!!", 41, 60_000)))
                .containsEntry("code", 401).containsEntry("msg", "请重新登录");
        assertThat(me(token(secret, 41, -60_000))).containsEntry("code", 401).containsEntry("msg", "请重新登录");
    }

    @Test
    void handlerWithoutLoginNeedsNoToken() {
        assertThat(rest.getForObject("/api/app/test/open", Map.class)).containsEntry("code", 200).containsEntry("data", "open");
    }
}
