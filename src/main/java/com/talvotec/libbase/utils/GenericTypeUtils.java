/*
 * Reads type arguments from an object's runtime class through reflection, so the answer comes from
 * how the class was declared, not from the variable holding it. The two public entry points first
 * look at interfaces the runtime class declares itself; if there are any, the interface helpers
 * are used, otherwise the superclass helpers. The first-type helpers return the first type
 * argument. The second-type helpers go one level deeper and return the first argument of that
 * argument. Any missing or non-parameterized level raises IllegalArgumentException, and a null
 * owner fails with a NullPointerException on getClass.
 */
package com.talvotec.libbase.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型工具类
 */

public class GenericTypeUtils {

    /**
     * 获取类或接口的第一个范型类型
     */
    public static <T> Type getFirstGenericType(T owner) throws IllegalArgumentException {
        // Only interfaces written on the runtime class itself are seen; interfaces inherited
        // through a superclass are not, so a class that extends a generic base and adds no
        // interface takes the superclass branch.
        Type[] types = owner.getClass().getGenericInterfaces();
        if (types.length > 0) {
            return getInterfaceFirstGenericType(types);
        }
        return getClassFirstGenericType(owner);
    }

    /**
     * 获取类或接口的第二个范型类型
     */
    public static <T> Type getSecondGenericType(T owner) throws IllegalArgumentException {
        // Uses the same choice between interfaces and superclass, but each branch digs into the
        // first type argument's own first argument.
        Type[] types = owner.getClass().getGenericInterfaces();
        if (types.length > 0) {
            return getInterfaceSecondGenericType(types);
        }
        return getClassSecondGenericType(owner);
    }

    /**
     * Reads the direct superclass's arguments; for class A extends Base<User> it returns User,
     * while a class extending a non-generic base, Object included, gets a plain Class here and the
     * exception.
     */
    public static <T> Type getClassFirstGenericType(T owner) throws IllegalArgumentException {
        // 检测是否是范型类
        Type superType = owner.getClass().getGenericSuperclass();

        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("未指定泛型类型");
        } else if ((((ParameterizedType) superType).getActualTypeArguments()).length <= 0) {
            throw new IllegalArgumentException("未指定泛型类型");
        } else
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    /**
     * The first superclass argument must itself be parameterized: class A extends Base<List<User>>
     * gives User, but Base<User> fails with the multiple-generic message because User is a plain
     * Class.
     */
    public static <T> Type getClassSecondGenericType(T owner) throws IllegalArgumentException {
        // 检测是否是范型类
        Type superType = owner.getClass().getGenericSuperclass();

        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("未指定泛型类型");
        } else if ((((ParameterizedType) superType).getActualTypeArguments()).length <= 0) {
            throw new IllegalArgumentException("未指定泛型类型");
        } else if (!(((ParameterizedType) superType).getActualTypeArguments()[0] instanceof ParameterizedType)) {
            throw new IllegalArgumentException("未指定多重泛型类型");
        } else if ((((ParameterizedType) ((ParameterizedType) superType)
                .getActualTypeArguments()[0]).getActualTypeArguments()).length <= 0) {
            throw new IllegalArgumentException("未指定多重泛型类型");
        } else
            return ((ParameterizedType) ((ParameterizedType) superType)
                    .getActualTypeArguments()[0]).getActualTypeArguments()[0];
    }

    /**
     * Every interface must be parameterized or the call throws, even when another one is. When
     * several qualify, type is overwritten on each pass, so the result comes from the last
     * interface in declaration order. An empty array returns null.
     */
    public static Type getInterfaceFirstGenericType(Type[] types) throws IllegalArgumentException {
        Type type = null;
        for (Type interfaceType : types) {
            if (!(interfaceType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("未指定泛型类型");
            } else if ((((ParameterizedType) interfaceType).getActualTypeArguments()).length <= 0) {
                throw new IllegalArgumentException("未指定泛型类型");
            } else
                type = ((ParameterizedType) interfaceType).getActualTypeArguments()[0];

        }

        return type;
    }

    /**
     * Follows the same loop rules as the first-argument version, but each interface's first
     * argument must also be parameterized; for example, Callback<List<User>> yields User.
     */
    public static Type getInterfaceSecondGenericType(Type[] types) throws IllegalArgumentException {
        Type type = null;
        for (Type interfaceType : types) {
            if (!(interfaceType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("未指定泛型类型");
            } else if ((((ParameterizedType) interfaceType).getActualTypeArguments()).length <= 0) {
                throw new IllegalArgumentException("未指定泛型类型");
            } else if (!(((ParameterizedType) interfaceType).getActualTypeArguments()[0] instanceof ParameterizedType)) {
                throw new IllegalArgumentException("未指定多重泛型类型");
            } else if ((((ParameterizedType) ((ParameterizedType) interfaceType)
                    .getActualTypeArguments()[0]).getActualTypeArguments()).length <= 0) {
                throw new IllegalArgumentException("未指定多重泛型类型");
            } else
                type = ((ParameterizedType) ((ParameterizedType) interfaceType)
                        .getActualTypeArguments()[0]).getActualTypeArguments()[0];
        }

        return type;
    }
}
