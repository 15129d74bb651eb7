package com.ruoyi.common.exception;

import com.ruoyi.common.core.domain.ResResult;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Small replacement of the RuoYi framework's exception handler: a ServiceException becomes an
 * error result with its code (500 when none) and message.
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(ServiceException.class)
    public ResResult handleServiceException(ServiceException e) {
        return ResResult.error(e.getCode() == null ? 500 : e.getCode(), e.getMessage());
    }
}
