package com.ruoyi.common.utils.reflect;

import java.lang.reflect.Method;

/**
 * Small replacement of the RuoYi framework class: calls a method by its name.
 */
public class ReflectUtils {

    /**
     * Calls the first public method of that name and argument count and returns its result.
     */
    @SuppressWarnings("unchecked")
    public static <E> E invokeMethodByName(Object obj, String methodName, Object[] args) {
        for (Method method : obj.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                try {
                    return (E) method.invoke(obj, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // RuoYi's version returns null here instead of throwing.
        throw new IllegalArgumentException("No method " + methodName + " on " + obj.getClass());
    }
}
