/*
 * Declares a user type that exposes its numeric id.
 */
package com.dalsario.common.domain;

// 自定义用户接口
public interface IAppUser {
   Long getUserId();
}
