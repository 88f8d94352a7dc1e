package com.talvotec.libbase.utils;

/**
 * 泛型类型包装接口，仅标记使用
 */

public interface IGenericTypeWrapper<T> {

}
