// Stand-in for HMS's dynamic-feature ObjectWrapper: a Binder holding an object.
package com.huawei.hms.feature.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T object;

    private ObjectWrapper(T object) {
        this.object = object;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    /** The object held by the wrapper, or null when there is none. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper<?>) wrapper).object : null;
    }
}
